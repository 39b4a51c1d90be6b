package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.activities.my_project.Listener.RecycleViewFeedBAckClickListener;

/**
 * Tracks which feedback category ids are selected as the user toggles them.
 */
public final class FeedBackRatingClickListener implements RecycleViewFeedBAckClickListener {

    public final FeedBackRatingDetailsActivity activity;

    public FeedBackRatingClickListener(FeedBackRatingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFeedbackItemClick(View view, int position, int actionType, int value) {
        // 143 marks a selection, anything else a deselection
        if (actionType == 143) {
            activity.selectedCatIds.add(Integer.valueOf(value));
        } else {
            // Boxing makes this remove by value rather than by index.
            activity.selectedCatIds.remove(Integer.valueOf(value));
        }
    }
}
