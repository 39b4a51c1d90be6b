/*
 * Click handler that opens the VR demo home for the visit id given at construction, then dismisses
 * the activity's popup dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class VisitCancelClickListener implements View.OnClickListener {
    public final ScheduleVRVisitNewActivity activity;
    public final long visitId;

    public VisitCancelClickListener(ScheduleVRVisitNewActivity activity, long visitId) {
        this.activity = activity;
        this.visitId = visitId;
    }

    @Override
    public final void onClick(View view) {
        activity.openVrDemoHome(visitId);
        Dialog popupDialog = activity.popupDialog;
        // The popup may never have been created, so the dismissal is skipped when it is null.
        if (popupDialog != null)
            popupDialog.dismiss();
    }
}
