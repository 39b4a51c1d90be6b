/*
 * Click listener built with a SummaryTwodActivity; its onClick leaves both the activity and the
 * clicked view untouched.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class SummaryTwodClickListener2 implements View.OnClickListener {
    public final SummaryTwodActivity activity;

    public SummaryTwodClickListener2(SummaryTwodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // no action
    }
}
