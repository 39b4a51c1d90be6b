/*
 * Handles a click by opening TwodDirectionActivity with the activity's twodObject under
 * "two_d_main_object" and "refresh" set to 1. It starts that activity for a result with request
 * code 292, which the activity's result handling must match.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class SummaryTwodClickListener implements View.OnClickListener {
    public final SummaryTwodActivity summaryTwodActivity;

    public SummaryTwodClickListener(SummaryTwodActivity summaryTwodActivity) {
        this.summaryTwodActivity = summaryTwodActivity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(summaryTwodActivity);
        Intent intent = new Intent(summaryTwodActivity, TwodDirectionActivity.class);
        intent.putExtra("two_d_main_object", summaryTwodActivity.twodObject);
        intent.putExtra("refresh", 1);
        summaryTwodActivity.startActivityForResult(intent, 292);
    }
}
