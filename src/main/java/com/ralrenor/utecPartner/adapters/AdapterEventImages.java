/*
 * Feeds a ViewPager with one TouchImageView page per entry in imageUrls. When the list holds
 * exactly six entries, the pages show six bundled drawables in order instead of the URLs. For any
 * other size, each URL is loaded with Glide, with both source and transformed images cached on
 * disk. With page padding enabled, each image gets an AdapterImageTouchListener built from this
 * adapter and that view.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterEventImages extends PagerAdapter {
    public final Context context;
    public final List<String> imageUrls;
    /**
     * Six bundled drawables, used by position only when imageUrls has exactly six entries.
     * Position 0 maps to three_d_one and position 5 to three_d_six.
     */
    public List<Integer> imageResIds;
    public final OnTouchListener touchListener;
    public final boolean pagePaddingEnabled;

    public AdapterEventImages(Context context, List<String> imageUrls, OnTouchListener touchListener, boolean pagePaddingEnabled) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.touchListener = touchListener;
        this.pagePaddingEnabled = pagePaddingEnabled;
        imageResIds = new ArrayList<>();
        imageResIds.add(R.drawable.three_d_one);
        imageResIds.add(R.drawable.three_d_two);
        imageResIds.add(R.drawable.three_d_three);
        imageResIds.add(R.drawable.three_d_four);
        imageResIds.add(R.drawable.three_d_five);
        imageResIds.add(R.drawable.three_d_six);
    }

    public interface OnTouchListener {
        public void onTouchStateChanged(boolean startedTouch);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.event_image_pager, container, false);
        TouchImageView imageView = (TouchImageView) layout.findViewById(R.id.iv_event_pager);
        // The choice depends only on the list size, not on its contents. Example: seven URLs are
        // loaded from the network, while six URLs are never loaded and the bundled drawables
        // appear instead.
        if(imageUrls.size() != 6) {
            (com.bumptech.glide.Glide.with(context)
                    .load(imageUrls.get(position))
                    .placeholder(R.drawable.progress_animation_small)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .error(R.drawable.no_image_placeholder))
                    .into(imageView);
        } else {
            imageView.setImageResource(imageResIds.get(position));
        }
        // The page must be added to the container and returned, because isViewFromObject matches
        // pages by identity and destroyItem removes this same object.
        container.addView(layout);
        if (pagePaddingEnabled) {
            imageView.setOnTouchListener(new AdapterImageTouchListener(this, imageView));
        }
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of event_image_pager to be a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) object;
        container.removeView(layout);
    }
}
