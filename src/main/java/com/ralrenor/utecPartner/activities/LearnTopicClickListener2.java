package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Retry on the error view: the error view is hidden, then the topics are fetched again (offline,
 * the fetch shows it again).
 */
public final class LearnTopicClickListener2 implements View.OnClickListener {
    public final LearnTopicRootActivity activity;

    public LearnTopicClickListener2(LearnTopicRootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setErrorVisible(false);
        activity.fetchSelectedTopics();
    }
}
