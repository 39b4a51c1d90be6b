/*
 * Smoothly scrolls the profile screen's main scroll view to half of the stage list's bottom edge;
 * e.g. a list ending at 1200 px scrolls to y = 600.
 */
package com.ralrenor.utecPartner.activities;

public class HomeBuildingStagesScrollRunnable implements Runnable {

    public final HomeBuildingStagesProfileActivity activity;

    public HomeBuildingStagesScrollRunnable(HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mainScrollView.smoothScrollTo(0, this.activity.stageRecyclerView.getBottom() / 2);
    }
}
