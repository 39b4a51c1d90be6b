/*
 * Smoothly scrolls the activity's main scroll view to half of stageFiller's bottom edge. For
 * example, a bottom of 800 px scrolls to y = 400.
 */
package com.ralrenor.utecPartner.activities;

public class HomeBuildingScrollTask implements Runnable {
    public final HomeBuildingStagesProfileActivity activity;
    public HomeBuildingScrollTask(HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mainScrollView.smoothScrollTo(0, activity.stageFiller.getBottom()/2);
    }
}
