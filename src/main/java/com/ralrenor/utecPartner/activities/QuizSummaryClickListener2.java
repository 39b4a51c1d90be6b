/*
 * Opens the styles quiz main screen from the quiz summary and finishes the summary so it leaves
 * the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class QuizSummaryClickListener2 implements View.OnClickListener {
    public final QuizSummaryActivity activity;

    public QuizSummaryClickListener2(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, StylesQuizMainActivity.class);
        // The flag and refresh extras are sent only when the summary's flag is "2".
        if (activity.flag.equals("2")) {
            intent.putExtra("flag", "2");
            intent.putExtra("refresh", activity.refresh);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
