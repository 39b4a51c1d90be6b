/*
 * Closes the activity's confirmation dialog, then calls submitSummary, so the dialog is gone
 * before the submission starts.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class VRVisitSummaryDismissListener implements View.OnClickListener {
    public final VRVisitSummaryActivityNew activity;

    public VRVisitSummaryDismissListener(VRVisitSummaryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        activity.submitSummary();
    }
}
