/*
 * Dismisses the activity's taxBalloon when run; it keeps no state except the activity reference.
 */
package com.ralrenor.utecPartner.activities;

public class ExperienceThreeDRunnable implements Runnable {
    public final ExperienceThreeDPlanActivity activity;

    public ExperienceThreeDRunnable(ExperienceThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.taxBalloon.dismiss();
    }
};
