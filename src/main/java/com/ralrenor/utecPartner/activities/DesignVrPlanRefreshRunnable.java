package com.ralrenor.utecPartner.activities;

/**
 * When posted, it calls taxBalloon.dismiss() and keeps the activity referenced until it runs.
 */
public class DesignVrPlanRefreshRunnable implements Runnable {
    public final DesignThreeDVrPlanActivity activity;
    public DesignVrPlanRefreshRunnable(final DesignThreeDVrPlanActivity designThreeDVrPlanActivity) {
        this.activity = designThreeDVrPlanActivity;
    }

    @Override
    public void run() {
        activity.taxBalloon.dismiss();
    }
}
