package com.ralrenor.utecPartner.activities;

/**
 * Dismisses the activity's loader when this is run or posted.
 */
public class PlansRoughSketchDismissRunnable implements Runnable {
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchDismissRunnable(final PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
};
