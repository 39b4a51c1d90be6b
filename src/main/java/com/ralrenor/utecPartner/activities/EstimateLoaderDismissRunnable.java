/*
 * Dismisses DetailedEstimateActivity's loader when run; when that happens depends on the code that
 * posts or calls it.
 */
package com.ralrenor.utecPartner.activities;

public class EstimateLoaderDismissRunnable implements Runnable {
    public final DetailedEstimateActivity activity;

    public EstimateLoaderDismissRunnable(DetailedEstimateActivity detailedEstimateActivity) {
        this.activity = detailedEstimateActivity;
    }

    @Override
    public void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
