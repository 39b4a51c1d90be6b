/*
 * Click handler that opens the share-information bottom sheet for a hand-drawn plan. It passes the
 * activity, the label "Hand drawn plan" and false, and shows the sheet with the activity's support
 * fragment manager under an empty tag.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;

public final class ShareHandDrawnPlanClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    public ShareHandDrawnPlanClickListener(PlansRoughSketchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetShareInformationOnCall bottomSheetFragment = new BottomSheetShareInformationOnCall(activity, "Hand drawn plan", false);
        bottomSheetFragment.show(activity.getSupportFragmentManager(), "");
    }
}
