/*
 * Shows each advantage path as one image-only tile. onCreateViewHolder inflates item_advantages,
 * and the holder looks up the icon view once. onBindViewHolder then loads baseImageUrl + "/" +
 * path into that view with Glide. Tiles get no text and no click handling.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;

import java.util.List;

/**
 * Tiles of the advantages grid: each entry is an image path under the base URL, joined with a
 * slash.
 */
public final class UtecAdvantagesAdapter extends RecyclerView.Adapter<UtecAdvantagesAdapter.ViewHolder> {
    public final List<String> advantages;
    public final String baseImageUrl;
    public final Context context;

    public UtecAdvantagesAdapter(List<String> advantages, String baseImageUrl, Context context) {
        this.advantages = advantages;
        this.baseImageUrl = baseImageUrl;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the tile to the list itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_advantages, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, base "img" and entry "a.png" load "img/a.png". The small progress animation
        // shows while loading, and the no-image placeholder shows if the load fails.
        Glide.with(this.context).load(this.baseImageUrl + "/" + this.advantages.get(position))
                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return this.advantages.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinds reuse the view instead of searching the row
            // again.
            this.icon = itemView.findViewById(R.id.icon);
        }
    }
}
