/*
 * Binds a list of image search results to rows that show only an image, loading each URL with
 * Glide into the row's ImageView and hiding the row's "view all" text. Rows with no item or no URL
 * are cleared instead, so a recycled view drops its earlier image. A tap on a row goes to the
 * RecyclerViewClickListener with the row's layout position and the ROW_CLICKED action.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ImageSearchObject;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * This class is used to set adapter for recent image search items.
 */
public class RecentImageAdapter extends RecyclerView.Adapter {

    public final RecyclerViewClickListener clickListener;
    public final List<ImageSearchObject> images;
    /**
     * Glide requests are tied to this context rather than to the row's view.
     */
    public Context context;

    public RecentImageAdapter(Context context, List<ImageSearchObject> imageSearchList, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        images = imageSearchList;
        clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public RecentImageAdapter.ViewHolder createItemView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trending_styles, parent, false);
        return new RecentImageAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final RecentImageAdapter.ViewHolder holder = (RecentImageAdapter.ViewHolder) viewHolder;
        final ImageSearchObject searchObject = images.get(position);

        // The row layout has a "view all" label that this list never shows.
        holder.viewAllText.setVisibility(View.GONE);
        // A null item or an empty URL starts no load, and the ImageView is cleared.
        if (searchObject != null && !TextUtils.isEmpty(searchObject.getImage_url())) {
            try {
                // If the download fails, the no-image placeholder is shown instead.
                Glide.with(context).load(searchObject.getImage_url())
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.imageIcon);
            } catch (Exception e) {
                // If building the request throws, the placeholder drawable is loaded on its own.
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.imageIcon);
            }

        } else {
            // Cancels any load still pending for a recycled view before its drawable is emptied,
            // so a late result can't fill this row.
            Glide.with(context).clear(holder.imageIcon);
            holder.imageIcon.setImageDrawable(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);

    }

    // Inner class
    @SuppressWarnings("WeakerAccess")
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageIcon;
        public TextView viewAllText;

        public ViewHolder(View view) {
            super(view);
            imageIcon = view.findViewById(R.id.image_icon);
            viewAllText = view.findViewById(R.id.view_all);
            // The whole row is the click target.
            view.setOnClickListener(this);
        }

        /**
         * Reports the layout position. Rows here have no sub-views with their own
         * tags.
         */
        @Override
        public void onClick(View view) {

            if (clickListener != null) {
                // With no listener set, a tap does nothing.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }

        }
    }

}
