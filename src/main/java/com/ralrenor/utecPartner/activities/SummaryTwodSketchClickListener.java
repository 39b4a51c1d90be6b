/*
 * Click handler that opens the rough-sketch detail screen with a refresh extra of 1. The screen is
 * started for a result with request code 292, so its outcome comes back to the summary activity's
 * onActivityResult.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class SummaryTwodSketchClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodSketchClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent callExpert = new Intent(activity, PlansRoughSketchDetailActivity.class);
        callExpert.putExtra("refresh", 1);
        activity.startActivityForResult(callExpert, 292);
    }
}
