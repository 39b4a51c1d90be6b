/*
 * On click, starts PlansFamilyDetailActivity from SummaryTwodActivity with the extra refresh set
 * to 1. It is started for a result with request code 292, which comes back to the summary
 * activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class OpenPlansFamilyClickListener implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public OpenPlansFamilyClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.activity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PlansFamilyDetailActivity.class);
        intent.putExtra("refresh", 1);
        activity.startActivityForResult(intent, 292);
    }
}
