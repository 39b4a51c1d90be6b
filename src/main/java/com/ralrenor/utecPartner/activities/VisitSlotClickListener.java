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
     * Books the slot fixed at construction, then closes the slot dialog; a null dialog still gets
     * the booking.
     */
    @Override
    public final void onClick(View v) {
        activity.bookVrVisitSlot(slotId);
        Dialog dialog = activity.slotDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
