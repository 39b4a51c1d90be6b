/*
 * Starts the quiz summary PDF download through the activity on each click of the bound view.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class QuizSummaryClickListener implements View.OnClickListener {
    public final QuizSummaryActivity activity;

    public QuizSummaryClickListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.downloadPdf();
    }
}
