/*
 * Redraws every row of the activity's insideSideFourAdapter when run; the field is read at run
 * time, so the adapter must be set by then.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

public class NotifyInsideSideFourAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public NotifyInsideSideFourAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.insideSideFourAdapter.notifyDataSetChanged();
    }
}
