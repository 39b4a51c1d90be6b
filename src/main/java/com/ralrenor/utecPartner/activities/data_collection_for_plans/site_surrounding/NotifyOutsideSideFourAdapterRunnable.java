/*
 * Runs a full redraw of the activity's outsideSideFourAdapter; the adapter is looked up on each
 * run, so it must exist when run is called.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

public class NotifyOutsideSideFourAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public NotifyOutsideSideFourAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outsideSideFourAdapter.notifyDataSetChanged();
    }
}
