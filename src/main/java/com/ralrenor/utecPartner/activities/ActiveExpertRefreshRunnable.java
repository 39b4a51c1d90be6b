/*
 * Pushes the active category's expert list from the activity's expert helper into whichever
 * recycler view is showing: the vertical list when activity.isListView is true, otherwise the
 * carousel. It then hides the loading views and scrolls back to the first expert when there is
 * one. It reads and writes activity views directly, so it must run on the UI thread.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.adapters.ExpertAdapter;

public final class ActiveExpertRefreshRunnable implements Runnable {

    public final ActiveExpertActivity activity;

    public ActiveExpertRefreshRunnable(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override 
    public final void run() {
        if (activity.isListView) {
            ((ExpertAdapter) activity.verticalRecyclerView.getAdapter()).setExperts(activity.expertHelper.getExpertsOfActiveCategory());
            // The adapter is notified after the list is handed over so the rows are rebound to the
            // new experts.
            activity.verticalRecyclerView.getAdapter().notifyDataSetChanged();
            activity.hideLoadingViews();
            // Scrolling to position 0 is skipped for an empty list, which has no item to scroll
            // to. Either way the method returns here, so the carousel branch never runs in list
            // mode.
            if (!activity.expertHelper.getExpertsOfActiveCategory().isEmpty()) {
                activity.verticalRecyclerView.scrollToPosition(0);
                return;
            }
            return;
        }
        ((ExpertAdapter) activity.carouselRecyclerView.getAdapter()).setExperts(activity.expertHelper.getExpertsOfActiveCategory());
        activity.carouselRecyclerView.getAdapter().notifyDataSetChanged();
        activity.hideLoadingViews();
        // This is the same reset to the first item as the list branch, again only when experts
        // exist.
        if (!activity.expertHelper.getExpertsOfActiveCategory().isEmpty()) {
            activity.carouselRecyclerView.scrollToPosition(0);
        }
    }
}
