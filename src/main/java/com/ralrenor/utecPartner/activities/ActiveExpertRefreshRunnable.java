package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.adapters.ExpertAdapter;

/**
 * Loads the active category's experts into whichever list is shown, then hides the loading views.
 */
public final class ActiveExpertRefreshRunnable implements Runnable {

    public final ActiveExpertActivity activity;

    public ActiveExpertRefreshRunnable(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override 
    public final void run() {
        ActiveExpertActivity activeExpertActivity = this.activity;
        // isListView selects verticalRecyclerView; otherwise carouselRecyclerView gets the same
        // steps. Both adapters are cast to ExpertAdapter.
        if (activeExpertActivity.isListView) {
            ((ExpertAdapter) activeExpertActivity.verticalRecyclerView.getAdapter()).setExperts(activeExpertActivity.expertHelper.getExpertsOfActiveCategory());
            activeExpertActivity.verticalRecyclerView.getAdapter().notifyDataSetChanged();
            activeExpertActivity.hideLoadingViews();
            // Scrolls back to the top only when the category has experts. An empty list is not
            // scrolled.
            if (!activeExpertActivity.expertHelper.getExpertsOfActiveCategory().isEmpty()) {
                activeExpertActivity.verticalRecyclerView.scrollToPosition(0);
                return;
            }
            return;
        }
        ((ExpertAdapter) activeExpertActivity.carouselRecyclerView.getAdapter()).setExperts(activeExpertActivity.expertHelper.getExpertsOfActiveCategory());
        activeExpertActivity.carouselRecyclerView.getAdapter().notifyDataSetChanged();
        activeExpertActivity.hideLoadingViews();
        if (!activeExpertActivity.expertHelper.getExpertsOfActiveCategory().isEmpty()) {
            activeExpertActivity.carouselRecyclerView.scrollToPosition(0);
        }
    }
}
