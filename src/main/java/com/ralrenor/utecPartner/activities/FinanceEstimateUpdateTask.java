/*
 * Runnable holding an activity and two strings; run() hides the activity's loader first and then
 * passes value to showEstimate, so the estimate is shown once loading has ended.
 */
package com.ralrenor.utecPartner.activities;

/**
 * Hides the loader and shows the estimate for the given value.
 */
public final class FinanceEstimateUpdateTask implements Runnable {
    public final FinanceDetailedEstimateActivity activity;
    public final String label;
    public final String value;

    public FinanceEstimateUpdateTask(FinanceDetailedEstimateActivity activity, String label, String value) {
        this.activity = activity;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void run() {
        activity.loaderView.dismissUtecLoader(activity);
        activity.showEstimate(value);
    }
}
