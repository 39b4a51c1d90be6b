/*
 * A Glide request listener for one banner image that schedules a delayed task only after the image
 * has loaded. On success it clears every pending callback and message on the adapter's shared
 * handler, then posts a HomePageBannerClickListener for this view five seconds later. Both
 * callbacks return false, so Glide still sets the loaded drawable or the error drawable on the
 * target itself.
 */
package com.ralrenor.utecPartner.adapters;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

public final class HomePageBannerAdapter$loadData$1 implements RequestListener
{
    public final HomePageBannerAdapter adapter;
    public final AppCompatImageView view;

    public HomePageBannerAdapter$loadData$1(final HomePageBannerAdapter adapter, final AppCompatImageView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(final Object resource, final Object o, final Target target, final DataSource dataSource, final boolean b) {
        Drawable drawable = (Drawable) resource;
        // Clearing first leaves at most one task posted through this handler. For example, if two
        // slides finish loading in turn, the second cancels the first one's pending task.
        this.adapter.getHandler().removeCallbacksAndMessages(null);
        // The delay is 5000 milliseconds, counted from the moment the image becomes ready.
        this.adapter.getHandler().postDelayed(new HomePageBannerClickListener(this.adapter, this.view), 5000L);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable final GlideException ex, @Nullable final Object o, @Nullable final Target target, final boolean b) {
        // A failed load posts nothing, so no delayed task exists until another image loads
        // successfully.
        return false;
    }
}
