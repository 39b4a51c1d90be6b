/*
 * Binds IncludedServices entries into cards. The holder caches the card, icon and name views. Each
 * bind sets the name, loads the icon with Glide and attaches a WhatIncludeClickListener. That
 * click listener gets the adapter, the holder and the position. The list, base URL, context and
 * listener are all fixed at construction.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.IncludedServices;
import com.ralrenor.utecPartner.listeners.ClickListener;

import java.util.List;

/**
 * Cards of the services a landing page includes: icon (base URL and icon path joined with a
 * slash) and name, the translated one when there is one. A tap reaches the listener with type 10.
 */
public final class WhatIncludeAdapter extends RecyclerView.Adapter<WhatIncludeAdapter.ViewHolder> {
    public final List<IncludedServices> items;
    public final String baseUrl;
    public final Context context;
    /**
     * It is never called in this class; it is reachable only through the adapter that each
     * WhatIncludeClickListener receives.
     */
    public final ClickListener listener;

    public WhatIncludeAdapter(List<IncludedServices> items, String baseUrl, Context context, ClickListener listener) {
        this.items = items;
        this.baseUrl = baseUrl;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_what_is_included, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncludedServices service = this.items.get(position);
        // The translated name is used unless TextUtils.isEmpty finds it null or empty. For
        // example, a translated name of "" falls back to serviceName.
        String name = service.getTranslatedServiceName();
        holder.serviceName.setText(TextUtils.isEmpty(name) ? service.getServiceName() : name);
        // For example, baseUrl "icons" and serviceIcon "s.png" load "icons/s.png".
        Glide.with(this.context).load(this.baseUrl + "/" + service.getServiceIcon())
                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.serviceIcon);
        // A fresh listener per bind replaces the card's previous one and gets both the holder and
        // the bind position.
        holder.cardView.setOnClickListener(new WhatIncludeClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView serviceIcon;
        public final TextView serviceName;

        public ViewHolder(View itemView) {
            super(itemView);
            // All three views are found once when the holder is made, so binding does no lookups.
            this.cardView = itemView.findViewById(R.id.card_view);
            this.serviceIcon = itemView.findViewById(R.id.service_icon);
            this.serviceName = itemView.findViewById(R.id.service_name);
        }

        /**
         * Returns the same view as the public cardView field.
         */
        public final CardView getCardView() {
            return this.cardView;
        }
    }
}
