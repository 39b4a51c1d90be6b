/*
 * Runnable that refreshes an ImageViewHolder in order: it rebinds all adapter items, then
 * recomputes the grid layout, then checks the upload status. A null adapter throws before any step
 * runs.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ImageRefreshAndUpdateRunnable implements Runnable {
    public final ImageViewHolder holder;

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        Objects.requireNonNull(adapter);

        adapter.notifyDataSetChanged();
        this.holder.updateGridLayout();
        this.holder.checkUploadStatus();

    }

    public ImageRefreshAndUpdateRunnable(ImageViewHolder holder) {
        super();
        this.holder = holder;
    }

}
