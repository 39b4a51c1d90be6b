/*
 * Click handler that opens the quiz summary screen from the 3D summary, passing a refresh extra
 * and a flag extra.
 */
package com.ralrenor.utecPartner.threed.summary.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.QuizSummaryActivity;

public final class OpenQuizSummaryListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public OpenQuizSummaryListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QuizSummaryActivity.class);
        intent.putExtra("refresh", 1);
        // flag is put as the String "2", not an int, so it must be read with getStringExtra;
        // getIntExtra would return its default.
        intent.putExtra("flag", "2");
        activity.startActivity(intent);
    }
}
