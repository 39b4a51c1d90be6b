/*
 * Triggers notifyDataSetChanged on the activity's outsideSideThreeAdapter when run; that adapter
 * field must already be set at that moment.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

public class NotifyOutsideSideThreeAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public NotifyOutsideSideThreeAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outsideSideThreeAdapter.notifyDataSetChanged();
    }
}
