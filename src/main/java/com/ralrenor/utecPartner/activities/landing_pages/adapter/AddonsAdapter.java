/*
 * Shows add-on items as rows with a title, a description and a remote icon, and gives each row a
 * click listener tied to its position. The icon address is built from the shared base URL plus the
 * item's icon path. Glide loads it into the row, with a placeholder while loading and an error
 * image on failure.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.AddOnItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AddonsAdapter extends RecyclerView.Adapter {

    @NotNull
    public final List<AddOnItem> addOns;

    @NotNull
    public final String baseUrl;

    @NotNull
    public final Context context;

    public final class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView addonTitle;

        @NotNull
        public final TextView addonDis;

        @NotNull
        public final ImageView addonImage;

        @NotNull
        public final ConstraintLayout addOnsMainLayout;

        /**
         * Looks up the four views once by id in the item_addon row; each cast assumes the view
         * with that id has that type in the layout.
         */
        public RecyclerViewHolder(@NotNull View itemView) {
            super(itemView);
            View titleView = itemView.findViewById(R.id.addon_title);
            this.addonTitle = (TextView) titleView;
            View descriptionView = itemView.findViewById(R.id.addon_dis);
            this.addonDis = (TextView) descriptionView;
            View imageView = itemView.findViewById(R.id.addon_image);
            this.addonImage = (ImageView) imageView;
            View mainLayoutView = itemView.findViewById(R.id.addOnsMainLayout);
            this.addOnsMainLayout = (ConstraintLayout) mainLayoutView;
        }

        @NotNull
        public final ConstraintLayout getAddOnsMainLayout() {
            return this.addOnsMainLayout;
        }

        @NotNull
        public final TextView getAddonDis() {
            return this.addonDis;
        }

        @NotNull
        public final ImageView getAddonImage() {
            return this.addonImage;
        }

        @NotNull
        public final TextView getAddonTitle() {
            return this.addonTitle;
        }
    }

    public AddonsAdapter(@NotNull List<AddOnItem> addOns, @NotNull String baseUrl, @NotNull Context context) {
        this.addOns = addOns;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.addOns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        // Each field is read from the item at the bound position. The icon URL below joins baseUrl
        // and getServiceIcon with one slash, so a base of host/media and icon a.png gives
        // host/media/a.png. DiskCacheStrategy.ALL caches both the fetched source and the resized
        // result.
        holder.getAddonTitle().setText(this.addOns.get(position).getServiceName());
        holder.getAddonDis().setText(this.addOns.get(position).getServiceDescription());
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                .load(this.baseUrl + "/" + this.addOns.get(position).getServiceIcon()).placeholder(R.drawable.progress_animation_small))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).error(R.drawable.no_image_placeholder)).into(holder.getAddonImage());
        // A new listener replaces the old one on every bind, so a recycled row never keeps the
        // position of the item it showed before.
        holder.getAddOnsMainLayout().setOnClickListener(new AddonClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates item_addon through the helper, passing the parent and attachToParent false.
        View inflate = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_addon, parent, false);
        return new RecyclerViewHolder(inflate);
    }
}
