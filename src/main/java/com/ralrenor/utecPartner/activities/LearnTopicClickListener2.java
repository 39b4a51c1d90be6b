package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Retry on the error view: the topics are fetched again before the error view is hidden.
 */
public final class LearnTopicClickListener2 implements View.OnClickListener {
    public final LearnTopicRootActivity activity;

    public LearnTopicClickListener2(LearnTopicRootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fetchSelectedTopics();
        activity.setErrorVisible(false);
    }
}
