/*
 * Performs the same steps as ImageRefreshAndUpdateRunnable on an ImageViewHolder. It requires a
 * non-null adapter, rebinds every item, recomputes the grid layout and then checks the upload
 * status, in that order.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ImageRefreshRunnable implements Runnable {

    public final ImageViewHolder holder;

    @Override
    public final void run() {
        ImageViewHolder imageHolder = holder;
        RecyclerView.Adapter adapter = imageHolder.adapter;
        Objects.requireNonNull(adapter);

        adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkUploadStatus();
    }

    public ImageRefreshRunnable(ImageViewHolder holder) {
        super();
        this.holder = holder;
    }

}
