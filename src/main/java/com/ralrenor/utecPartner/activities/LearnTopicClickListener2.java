package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Closes search. The query is cleared before the search view is hidden.
 */
public final class LearnTopicClickListener2 implements View.OnClickListener {
    public final LearnTopicRootActivity activity;

    public LearnTopicClickListener2(LearnTopicRootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearSearch();
        activity.showSearchView(false);
    }
}
