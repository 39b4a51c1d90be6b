/*
 * Text watcher for RegulatoryInfoFeedbackActivity: before each edit it scrolls the activity's
 * scrollView to the bottom, and after each edit it has the activity recompute its submit state.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ScrollView;

public class FeedbackTextWatcher implements TextWatcher {
    public final RegulatoryInfoFeedbackActivity activity;

    public FeedbackTextWatcher(final RegulatoryInfoFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before the change is applied, so the view scrolls down on every edit, deletions
        // included.
        activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
