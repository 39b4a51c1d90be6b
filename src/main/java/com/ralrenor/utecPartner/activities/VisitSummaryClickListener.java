/*
 * On click, dismisses the summary dialog of the visit summary screen and only then calls its
 * closed callback, so that callback runs after the dismiss.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class VisitSummaryClickListener implements View.OnClickListener {
    public final VRVisitSummaryActivityNew activity;

    public VisitSummaryClickListener(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }

    @Override
    public final void onClick(View view) {
        activity.summaryDialog.dismiss();
        activity.onSummaryDialogClosed();
    }
}
