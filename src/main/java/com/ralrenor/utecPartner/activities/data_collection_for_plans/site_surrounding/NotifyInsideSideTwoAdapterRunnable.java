/*
 * Refreshes all rows of the activity's insideSideTwoAdapter when run; the adapter field is read at
 * that moment and must not be null.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

public class NotifyInsideSideTwoAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public NotifyInsideSideTwoAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.insideSideTwoAdapter.notifyDataSetChanged();
    }
}
