/*
 * Shows design elements as tiles, each with a name and a 300 by 300 image loaded through Glide.
 * onBindViewHolder fills the title and image from the element at each position. It then attaches a
 * DesignElementClickListener2 built from the adapter, that element and its position. Every
 * position has its own view type, so holders are not shared between rows.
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

import java.util.ArrayList;

public class DesignElementAdapter extends RecyclerView.Adapter<DesignElementAdapter.ElementViewHolder> {

    public final ArrayList<DesignElement> elements;
    public final Context context;

    /**
     * Keeps the caller's list by reference, so later changes to it show only after the caller
     * notifies the adapter.
     */
    public DesignElementAdapter(Context mContext, ArrayList<DesignElement> mArrayList) {
        context = mContext;
        elements = mArrayList;
    }

    @Override
    public ElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_element, parent, false);
        ElementViewHolder elementViewHolder = new ElementViewHolder(view);
        return elementViewHolder;
    }

    @Override
    public void onBindViewHolder(final ElementViewHolder viewHolder, final int position) {

        final DesignElement designElement = elements.get(position);

        // A null element leaves the title and image as they were inflated, but the row still gets
        // a click listener.
        if (designElement != null) {

            if (designElement.getName() != null) {
                viewHolder.titleText.setText(designElement.getName());
            }
            // Name and image are set only when present, so a missing name keeps whatever text the
            // holder already shows.
            if (designElement.getImageUrl() != null) {
                try {
                    // The progress drawable shows while loading and the no-image drawable shows if
                    // loading fails. The catch covers a request that throws while it is being
                    // built.
                    Glide.with(context)
                            .load(designElement.getImageUrl())
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(300, 300)
                            .into(viewHolder.image);
                } catch (Exception e) {
                    Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(300, 300)
                            .into(viewHolder.image);
                }
            }

        } else if (designElement != null && designElement.getImagePath() != null) {

            try {

                Glide.with(context)
                        .load(designElement.getImageUrl())
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .override(300, 300)
                        .into(viewHolder.image);

            } catch (Exception e) {
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .override(300, 300)
                        .into(viewHolder.image);
            }
        }

        // The listener is given the element, which may be null, and the position it was bound at.
        viewHolder.itemView.setOnClickListener(new DesignElementClickListener2(DesignElementAdapter.this, designElement, position));


    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    /**
     * Returning the position as the view type gives each row its own holder pool. As a result,
     * onCreateViewHolder runs for every position instead of recycling holders across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ElementViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final ImageView image;

        public ElementViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }
    }
}
