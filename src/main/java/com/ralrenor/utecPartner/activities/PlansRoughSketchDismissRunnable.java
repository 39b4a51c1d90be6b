package com.ralrenor.utecPartner.activities;

/**
 * Dismisses the loader held by loaderHost when this is run or posted.
 */
public class PlansRoughSketchDismissRunnable implements Runnable {
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchDismissRunnable(final PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderHost.loaderView.dismissUtecLoader(activity);
    }
};
