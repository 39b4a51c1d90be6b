/*
 * On click, opens the share bottom sheet for a hand drawn plan over the floor selection screen,
 * passing false as its flag and an empty fragment tag.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;

public final class PlanShareClickListener implements View.OnClickListener {
    public final TwodFloorSelectionActivity activity;

    public PlanShareClickListener(TwodFloorSelectionActivity twodFloorSelectionActivity) {
        this.activity = twodFloorSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        new BottomSheetShareInformationOnCall(activity, "Hand drawn plan", Boolean.FALSE)
                .show(activity.getSupportFragmentManager(), "");
    }
}
