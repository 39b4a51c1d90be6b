/*
 * Redraws the certificate image list of an ExpertProfessionalDetailsActivity by telling its
 * adapter that the data set changed.
 */
package com.ralrenor.utecPartner.activities;

public class AdapterRefreshRunnable implements Runnable {
    public final ExpertProfessionalDetailsActivity activity;

    public AdapterRefreshRunnable(ExpertProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.certificateImageAdapter.notifyDataSetChanged();
    }
}
