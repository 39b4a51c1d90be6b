/*
 * Binds one path from videos to each pager page: a Glide load into slideImage and a click handler.
 * The listener gets the page's position and decides what to play; this adapter starts no playback
 * itself.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.SubItemHowtoBinding;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.List;

/**
 * Pages of the how-to video pager: each shows a frame of its video (base URL and path joined with
 * a slash) under a play icon; a tap goes to the listener, which plays the video.
 */
public final class HowToBannerAdapter extends RecyclerView.Adapter<HowToBannerAdapter.ViewHolder> {
    public final String baseUrl;
    public final List<String> videos;
    public final Context context;
    public final ViewPager2 viewPager;
    public final ClickListener listener;

    public HowToBannerAdapter(String baseUrl, List<String> videos, Context context, ViewPager2 viewPager, ClickListener listener) {
        this.baseUrl = baseUrl;
        this.videos = videos;
        this.context = context;
        this.viewPager = viewPager;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context through data binding; the binding stays in the
        // holder, so binds do not look views up again.
        SubItemHowtoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.sub_item_howto, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The URL is base, "/" and path, e.g. base "v" and path "a.mp4" give "v/a.mp4"; spinner
        // while loading, no-image drawable on failure.
        Glide.with(this.context).load(this.baseUrl + "/" + this.videos.get(position))
                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.binding.slideImage);
        // Position read at tap time; the type argument is always 0.
        holder.itemView.setOnClickListener(view -> this.listener.onItemClick(view, holder.getBindingAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        // One page per path; an empty list shows no pages.
        return this.videos.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SubItemHowtoBinding binding;

        public ViewHolder(SubItemHowtoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
