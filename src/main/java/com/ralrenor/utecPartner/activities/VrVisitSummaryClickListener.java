/*
 * Passes the chosen visit id to the activity's onVisitSelected, then closes the activity's dialog
 * if one is set.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class VrVisitSummaryClickListener implements View.OnClickListener {

    public final VRVisitSummaryActivityNew activity;
    public final long visitId;

    public VrVisitSummaryClickListener(final VRVisitSummaryActivityNew activity, final long visitId) {
        this.activity = activity;
        this.visitId = visitId;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.onVisitSelected(this.visitId);

        // The null check lets this listener run even when the activity has no dialog set.
        if (this.activity.dialog != null) {
            this.activity.dialog.dismiss();
        }
    }
}
