/*
 * Keeps FeedBackRatingDetailsActivity's selectedSubCatIds in step with feedback item clicks: state
 * 143 adds the clicked sub-category id, and any other state removes it.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.activities.my_project.Listener.RecycleViewFeedBAckClickListener;

public final class FeedbackRatingClickListener implements RecycleViewFeedBAckClickListener {

    public FeedbackRatingClickListener(FeedBackRatingDetailsActivity activity) {
        this.activity = activity;
    }

    public final FeedBackRatingDetailsActivity activity;

    @Override
    public final void onFeedbackItemClick(View view, int position, int state, int subCategoryId) {
        if (state == 143) {
            this.activity.selectedSubCatIds.add(subCategoryId);
        } else {
            // Boxing selects remove(Object), so the id value itself is removed, never the entry at
            // that index.
            this.activity.selectedSubCatIds.remove(Integer.valueOf(subCategoryId));
        }

    }
}
