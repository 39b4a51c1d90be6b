/*
 * Runnable for refreshing a model view holder: it notifies the adapter of changed data, updates
 * the grid layout, then rechecks upload status.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

public final class ModelListRefreshTask implements Runnable {
    public final ModelViewHolder holder;

    public ModelListRefreshTask(ModelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkUploadStatus();
    }
}
