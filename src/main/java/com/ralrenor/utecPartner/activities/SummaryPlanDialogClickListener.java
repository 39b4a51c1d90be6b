/*
 * Handles the dialog button on the plan summary screen by closing the dialog and replacing the
 * summary screen with DesignLibraryActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class SummaryPlanDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SummaryPlanDetailActivityNew activity;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, DesignLibraryActivity.class);
        activity.startActivity(intent);
        // Finishing after the start removes the summary from the back stack, so back from the
        // library does not return to it.
        activity.finish();
    }

    public SummaryPlanDialogClickListener(SummaryPlanDetailActivityNew activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
