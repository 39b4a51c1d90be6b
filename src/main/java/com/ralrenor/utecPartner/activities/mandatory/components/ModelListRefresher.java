/*
 * Runnable used after a successful model upload: it tells the adapter to redraw, updates the grid
 * layout and rechecks upload status.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

public final class ModelListRefresher implements Runnable {
    public final ModelViewHolder holder;

    public ModelListRefresher(ModelViewHolder modelViewHolder) {
        this.holder = modelViewHolder;
    }

    @Override
    public final void run() {
        holder.adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkUploadStatus();
    }
}
