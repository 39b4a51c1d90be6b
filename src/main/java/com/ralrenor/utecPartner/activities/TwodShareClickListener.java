/*
 * Click handler that opens the share bottom sheet for a hand-drawn plan. It passes the activity,
 * the label "Hand drawn plan" and false, and shows the sheet through the activity's support
 * fragment manager with an empty tag.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;

public final class TwodShareClickListener implements View.OnClickListener {
    public final TwodShapeActivity activity;

    public TwodShareClickListener(TwodShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new BottomSheetShareInformationOnCall(activity, "Hand drawn plan", false).show(activity.getSupportFragmentManager(), "");
    }
}
