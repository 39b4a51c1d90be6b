/*
 * Runnable that refreshes a ModelViewHolder. It requires a non-null adapter, rebinds all items,
 * then recomputes the grid layout and checks upload status, in that order.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ModelRefreshRunnable implements Runnable {
    public final ModelViewHolder holder;

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        Objects.requireNonNull(adapter);

        adapter.notifyDataSetChanged();
        this.holder.updateGridLayout();
        this.holder.checkUploadStatus();
    }

    public ModelRefreshRunnable(ModelViewHolder holder) {
        super();
        this.holder = holder;
    }

}
