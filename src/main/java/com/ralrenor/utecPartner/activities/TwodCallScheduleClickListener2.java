/*
 * Opens TwodCallScheduleActivity with a refresh extra of 1 when clicked. The result returns to
 * SummaryTwodActivity tagged with request code 292.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

/**
 * Click listener: open the call schedule screen for a result
 */
public final class TwodCallScheduleClickListener2 implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public TwodCallScheduleClickListener2(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TwodCallScheduleActivity.class);
        intent.putExtra("refresh", 1);
        // startActivityForResult sends the outcome to the activity's onActivityResult, where the
        // request code will be 292.
        activity.startActivityForResult(intent, 292);
    }
}
