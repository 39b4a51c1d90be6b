/*
 * Redraws all rows of the activity's outsideSideTwoAdapter; the adapter field is read when run is
 * called and must be set by then.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

public class NotifyOutsideSideTwoAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public NotifyOutsideSideTwoAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outsideSideTwoAdapter.notifyDataSetChanged();
    }
}
