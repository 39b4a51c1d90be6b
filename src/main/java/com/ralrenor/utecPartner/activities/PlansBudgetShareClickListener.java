/*
 * Opens a share-information bottom sheet over the plans budget detail screen when its view is
 * clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;

final public class PlansBudgetShareClickListener implements View.OnClickListener {
    public final PlansBudgetDetailActivity activity;


    public PlansBudgetShareClickListener(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The sheet gets the title "Hand drawn plan" and a false flag, and is shown through the
        // activity's fragment manager with an empty tag.
        new BottomSheetShareInformationOnCall(activity, "Hand drawn plan",
                Boolean.valueOf(false)).show(activity.getSupportFragmentManager(), "");

    }
}
