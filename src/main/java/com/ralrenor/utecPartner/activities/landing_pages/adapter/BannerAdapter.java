/*
 * Holds the banner file names and binds one to each pager page; each bind starts a Glide load and
 * sets a click handler on the page. getItemCount is the list size, so an empty list shows no
 * pages.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.List;

/**
 * Pages of the landing page's banner pager: one image per banner file, loaded from the base URL
 * and the file joined with a slash. A tap goes to the listener with the page's position.
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    public final List<String> bannerFiles;
    public final Context context;
    public final ViewPager2 viewPager;
    public final String baseImageUrl;
    public final ClickListener listener;

    public BannerAdapter(List<String> bannerFiles, Context context, ViewPager2 viewPager, String baseImageUrl, ClickListener listener) {
        this.bannerFiles = bannerFiles;
        this.context = context;
        this.viewPager = viewPager;
        this.baseImageUrl = baseImageUrl;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The URL is base, "/" and file, e.g. base "img" and file "a.png" give "img/a.png"; the
        // spinner shows while loading and the no-image drawable on failure.
        Glide.with(this.context).load(this.baseImageUrl + "/" + this.bannerFiles.get(position))
                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.image);
        // The position is read when the tap happens, not at bind time, so it follows later moves;
        // the third argument is always 0.
        holder.itemView.setOnClickListener(view -> this.listener.onItemClick(view, holder.getBindingAdapterPosition(), 0));
    }

    @Override
    public int getItemCount() {
        return this.bannerFiles.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the view with id image in item_banner once, when the holder is made.
            this.image = itemView.findViewById(R.id.image);
        }
    }
}
