package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

/**
 * Posted task that redraws the whole inside side-three grid. The adapter must already exist.
 */
public class NotifyInsideSideThreeAdapterRunnable implements Runnable {
    public final ImageUploadActivity activity;

    public NotifyInsideSideThreeAdapterRunnable(final ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.insideSideThreeAdapter.notifyDataSetChanged();
    }
}
