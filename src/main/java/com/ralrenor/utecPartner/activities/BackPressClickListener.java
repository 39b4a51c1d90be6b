/*
 * Sends a click on its view to SummaryTwodActivity's onBackPressed, so the view acts as that
 * screen's back key.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {

    public final SummaryTwodActivity activity;


    public BackPressClickListener(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
