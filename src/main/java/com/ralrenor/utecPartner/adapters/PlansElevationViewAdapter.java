/*
 * Binds DesignElement items to tiles in a RecyclerView. onCreateViewHolder inflates
 * item_design_element and caches its title and image views in an ElevationViewHolder.
 * onBindViewHolder fills those views and attaches a new DesignElementClickListener that holds this
 * adapter, the element and its position, so the listener can reach this adapter's public fields.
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
import com.ralrenor.utecPartner.models.DesignElement;

import java.util.List;

/**
 * Elevation and style tiles (name and image) of the plans intro screen. A tap opens the element's
 * detail screen through DesignElementClickListener; isElevation decides the style name it sends.
 */
public class PlansElevationViewAdapter extends RecyclerView.Adapter<PlansElevationViewAdapter.ElevationViewHolder> {

    public final Context context;
    public final List<DesignElement> elements;
    public final boolean isElevation;

    public PlansElevationViewAdapter(Context context, List<DesignElement> elements, boolean isElevation) {
        this.context = context;
        this.elements = elements;
        this.isElevation = isElevation;
    }

    @Override
    public ElevationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context so the tile inflates with its theme; RecyclerView attaches the
        // row itself, hence false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_element, parent, false);
        return new ElevationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ElevationViewHolder holder, int position) {
        DesignElement designElement = elements.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the title,
        // image and click listener of the element it showed before.
        if (designElement == null) {
            return;
        }
        // A null name likewise leaves the previous title in a recycled row.
        if (designElement.getName() != null) {
            holder.titleText.setText(designElement.getName());
        }
        // override(300, 300) makes Glide decode each image at 300 by 300 pixels whatever the tile
        // size; the placeholder shows while loading and the error drawable shows when the load
        // fails.
        Glide.with(context)
                .load(designElement.getImageUrl())
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .override(300, 300)
                .into(holder.image);
        // The listener is replaced on each bind, so a tap carries the element shown now; position
        // is the bind-time index.
        holder.itemView.setOnClickListener(new DesignElementClickListener(this, designElement, position));
    }

    @Override
    public int getItemCount() {
        // elements must be non-null, since this dereferences it with no guard.
        return elements.size();
    }

    public class ElevationViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final ImageView image;

        public ElevationViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }
    }
}
