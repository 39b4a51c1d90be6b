/*
 * Pages BannerDetailsData entries, showing each one as an image loaded by Glide into a data-bound
 * slide layout. On each bind the adapter clears its shared main-thread handler, hides the video
 * container and starts the image load with a HomePageBannerAdapter$loadData$1 listener. That
 * listener posts a delayed task once the image arrives. The bind also sets a root click listener
 * that carries the position. Because all slides share one handler, the load that succeeds last
 * owns the single pending task. The static player is shared across instances through Companion.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.HomePageBannerImageSliderItemBinding;
import com.ralrenor.utecPartner.listeners.ClickListener;
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.BannerDetailsData;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageBannerAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<BannerDetailsData> banners;
    @NotNull
    public final Context context;
    @NotNull
    public ClickListener onListClickListener;
    @NotNull
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * Being static, this single player is shared by all adapter instances and can outlive any one
     * of them. Companion provides its getter and setter.
     */
    @Nullable
    public static SimpleExoPlayer player = null;
    @NotNull
    public Handler handler;

    public HomePageBannerAdapter(@NotNull List<? extends BannerDetailsData> banners, @NotNull Context context, @NotNull ViewPager2 viewpager, @NotNull ClickListener onListClickListener, @NotNull Function1<? super Integer, Unit> onItemClick) {
        this.banners = (List<BannerDetailsData>) banners;
        this.context = context;
        this.onListClickListener = onListClickListener;
        this.onItemClick = onItemClick;
        // Bound to the main looper, so posted tasks run on the UI thread, where changes to views
        // must happen.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * Replacing the handler does not cancel tasks already posted on the old one, because later
     * binds clear only the current handler.
     */
    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public final int getItemCount() {
        return this.banners.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SlideViewHolder slideHolder = (SlideViewHolder) holder;
        BannerDetailsData banner = this.banners.get(position);
        int size = this.banners.size();
        // Clearing at the start of a bind drops the task scheduled by the slide bound before this
        // one. A new task is posted only when this slide's image loads.
        this.getHandler().removeCallbacksAndMessages(null);
        HomePageBannerAdapter adapter = this;
        HomePageBannerImageSliderItemBinding binding = slideHolder.binding;
        AppCompatImageView imageView = binding.imageView;
        FrameLayout videoLayout = binding.videoLayout;
        Objects.requireNonNull(adapter);
        // The image shows and the video container is hidden.
        imageView.setVisibility(View.VISIBLE);
        videoLayout.setVisibility(View.GONE);
        // DiskCacheStrategy.DATA caches the original downloaded data rather than the transformed
        // image. The placeholder shows during loading and the no-image drawable shows on failure.
        RequestBuilder request = Glide.with(adapter.context).load(banner.bannerImage).placeholder(R.drawable.progress_animation_small).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).error(R.drawable.no_image_placeholder);
        HomePageBannerAdapter$loadData$1 listener = new HomePageBannerAdapter$loadData$1(adapter, imageView);
        request.listener(listener);
        request.into(imageView);
        // A new listener is made on every bind and captures the position as it was at bind time.
        slideHolder.getBinding().getRoot().setOnClickListener(new HomePageBannerPositionClickListener(this, position));
    }

    @NotNull
    public final ClickListener getOnListClickListener() {
        return this.onListClickListener;
    }

    public final void setOnListClickListener(@NotNull ClickListener onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // DataBindingUtil.inflate returns the generated binding for the slide layout. attachToRoot
        // is false because RecyclerView adds the root view itself.
        HomePageBannerImageSliderItemBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.home_page_banner_image_slider_item, parent, false);
        return new SlideViewHolder(binding);
    }

    public static final class Companion {
        @Nullable
        public final SimpleExoPlayer getPlayer() {
            return HomePageBannerAdapter.player;
        }

        public final void setPlayer(@Nullable SimpleExoPlayer player) {
            HomePageBannerAdapter.player = player;
        }
    }

    /**
     * The holder keeps the binding, so binding reaches the image view and the video container
     * without view lookups.
     */
    public final class SlideViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HomePageBannerImageSliderItemBinding binding;

        public SlideViewHolder(@NotNull HomePageBannerImageSliderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageBannerImageSliderItemBinding getBinding() {
            return this.binding;
        }
    }
}
