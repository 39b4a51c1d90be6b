/*
 * Forwards every click to the feedback activity's handleNextOrSubmit, which holds the step logic;
 * the clicked view is not used.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FeedbackServiceClickListener implements View.OnClickListener {
    public final FeedbackServiceActivity activity;

    public FeedbackServiceClickListener(FeedbackServiceActivity feedbackServiceActivity) {
        this.activity = feedbackServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleNextOrSubmit();
    }
}
