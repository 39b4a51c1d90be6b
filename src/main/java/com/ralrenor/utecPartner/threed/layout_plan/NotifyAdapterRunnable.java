/*
 * Runnable that tells the activity's upload file adapter its data changed, so the list refreshes
 * when it runs.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

public class NotifyAdapterRunnable implements Runnable {
    public final LayoutPlanActivity3D activity;

    public NotifyAdapterRunnable(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.uploadFileAdapter.notifyDataSetChanged();
    }
}
