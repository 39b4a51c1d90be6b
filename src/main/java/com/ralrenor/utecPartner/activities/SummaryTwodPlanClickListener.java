/*
 * Opens the plan detail screen for the activity's current 2D object with refresh set to 1. The
 * screen is started for a result under request code 292, which the activity's result handling has
 * to match.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class SummaryTwodPlanClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodPlanClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PlansVastuDetailActivity.class);
        intent.putExtra("two_d_main_object", activity.twodObject);
        intent.putExtra("refresh", 1);
        activity.startActivityForResult(intent, 292);
    }
}
