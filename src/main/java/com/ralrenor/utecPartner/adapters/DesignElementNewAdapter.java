/*
 * Binds each StylePayload to a thumbnail tile. The image path is thumbnailBasePath followed by the
 * payload's front value, or its image_files value when front is null or empty. Only the first
 * comma-separated entry is loaded through Glide, with a progress placeholder and a no-image
 * fallback. Tapping a tile sends the payload and the full built path to
 * DesignElementNewClickListener. The favourite icon is shown only in favourites mode, and it sends
 * the payload and position to DesignElementFavouriteClickListener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylePayload;

import java.util.ArrayList;

/**
 * Adapter thats shows each item of the styles
 */

public class DesignElementNewAdapter extends RecyclerView.Adapter<DesignElementNewAdapter.NewElementViewHolder> {
    public static final String tag = DesignElementAdapter.class.getSimpleName();
    public final Context context;
    public final boolean showingFavourites;
    public final RecyclerViewClickListener clickListener;
    /**
     * The caller's list is stored by reference, so changes the caller makes show up only after the
     * owner tells the adapter its data changed.
     */
    public final ArrayList<StylePayload> payloads;
    public final String title;
    public int selectedIndex = 0;


    public String thumbnailBasePath;

    @Override
    public NewElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNewViewHolder(parent);
    }

    public DesignElementNewAdapter(String s3BasePath, String thumbnailPath, Context mContext, ArrayList<StylePayload> mArrayList, String title, boolean showingFavourites,
                                   RecyclerViewClickListener clickListener)
    {
        this.context = mContext;
        this.payloads = mArrayList;
        this.title = title;
        this.showingFavourites = showingFavourites;
        this.clickListener = clickListener;
        // Only the thumbnail path is kept; every tile URL is built from it.
        this.thumbnailBasePath = thumbnailPath;
    }

    @Override
    public int getItemCount() {
        return payloads.size();
    }

    public NewElementViewHolder createNewViewHolder(ViewGroup parent) {
        return new NewElementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_element_new,
                parent, false));
    }

    @Override
    public void onBindViewHolder(NewElementViewHolder holder, int position) {

        final StylePayload detMetaData = payloads.get(position);
        // A null payload skips all binding, including the click listeners, so a recycled holder
        // keeps its previous image and listeners.
        if (detMetaData != null) {
            String imageUrl = thumbnailBasePath;

            // The icon's visibility is reset on every bind because holders are recycled across
            // positions.
            if(showingFavourites) {
                holder.favouriteIcon.setVisibility(View.VISIBLE);
            }else {
                holder.favouriteIcon.setVisibility(View.GONE);
            }
            // front wins whenever it is non-empty; image_files is used only as the fallback.
            if (detMetaData.getFront() != null && !detMetaData.getFront().isEmpty()) {
                imageUrl += detMetaData.getFront();
            } else {
                imageUrl += detMetaData.getImage_files();
            }

            try {
                // With base "b/" and image_files "x.jpg,y.jpg", the path "b/x.jpg,y.jpg" splits
                // into "b/x.jpg" and "y.jpg", and only "b/x.jpg" is loaded; entries after the
                // first do not get the base prefix.
                String[] images = imageUrl.split(",");
                try {
                    Glide.with(context).
                            load(images[0]).
                            placeholder(R.drawable.progress_animation_small).
                            error(R.drawable.no_image_placeholder).
                            into(holder.image);
                }catch(Exception e){
                    Glide.with(context).load(R.drawable.no_image_placeholder).
                            placeholder(R.drawable.progress_animation_small).
                            error(R.drawable.no_image_placeholder).
                            into(holder.image);
                }

            } catch (Exception ex) {
                // This fallback tries the whole unsplit path before using the placeholder
                // drawable.
                try {
                    Glide.with(context).
                            load(imageUrl).
                            placeholder(R.drawable.progress_animation_small).
                            error(R.drawable.no_image_placeholder).
                            into(holder.image);
                }catch(Exception e){
                    Glide.with(context).load(R.drawable.no_image_placeholder).
                            placeholder(R.drawable.progress_animation_small).
                            error(R.drawable.no_image_placeholder).
                            into(holder.image);
                }
            }

            // The click listener gets the full built path, including any comma-separated extras,
            // not just the loaded first entry.
            holder.itemView.setOnClickListener(new DesignElementNewClickListener(this, detMetaData, imageUrl));

            // This listener is attached even when the icon is hidden; it only receives taps while
            // the icon is visible.
            holder.favouriteIcon.setOnClickListener(new DesignElementFavouriteClickListener(this, detMetaData, position));
        }
    }


    /*
     * Holder for a single style item
     * */
    public class NewElementViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView favouriteIcon;

        public NewElementViewHolder(View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
            favouriteIcon = itemView.findViewById(R.id.imgFav);
        }
    }
}
