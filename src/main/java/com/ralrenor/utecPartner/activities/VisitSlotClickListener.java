package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class VisitSlotClickListener implements View.OnClickListener {
    public final long slotId;
    public final ScheduleVRVisitNewActivity activity;

    public VisitSlotClickListener(ScheduleVRVisitNewActivity activity, long slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    /**
     * Opens the VR demo home for the request id fixed at construction, then closes the popup; a
     * null popup still gets the navigation.
     */
    @Override
    public final void onClick(View v) {
        activity.openVrDemoHome(slotId);
        Dialog dialog = activity.popupDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
