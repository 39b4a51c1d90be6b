/*
 * Runnable that, when run, dismisses the given DetailedEstimateActivity's loader view, passing
 * that activity back to dismissUtecLoader.
 */
package com.ralrenor.utecPartner.activities;

public class DismissLoaderRunnable3 implements Runnable {
    public final DetailedEstimateActivity estimateActivity;

    public DismissLoaderRunnable3(final DetailedEstimateActivity activity) {
        estimateActivity = activity;
    }

    @Override
    public void run() {
        estimateActivity.loaderView.dismissUtecLoader(estimateActivity);
    }
}
