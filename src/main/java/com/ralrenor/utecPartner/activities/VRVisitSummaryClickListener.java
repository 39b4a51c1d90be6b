package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * VRVisitSummaryClickListener is a {@link View.OnClickListener} implemented object
 * to handle {@link VRVisitSummaryActivityNew} button click event, it takes the visit id
 * as a parameter, removes that visit and dismisses the visit dialog
 */

public final class VRVisitSummaryClickListener implements View.OnClickListener {

    public final VRVisitSummaryActivityNew visitSummaryActivity;
    public final long visitId;

    public VRVisitSummaryClickListener(VRVisitSummaryActivityNew activity, long visitId) {
        this.visitSummaryActivity = activity;
        this.visitId = visitId;
    }

    @Override
    public final void onClick(View v) {
        // The visit is removed before the dialog is checked, so removal happens even when
        // visitDialog is null.
        visitSummaryActivity.removeVisit(visitId);

        Dialog visitDialog = visitSummaryActivity.visitDialog;
        // visitDialog can be null if no dialog was shown. The check keeps this click from
        // throwing.
        if (visitDialog != null) {
            visitDialog.dismiss();
        }
    }
}
