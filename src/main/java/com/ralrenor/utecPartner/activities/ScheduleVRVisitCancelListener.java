package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * Records that the sheet was cancelled. This listener never sets the flag back to false.
 */
public final class ScheduleVRVisitCancelListener implements DialogInterface.OnCancelListener {
    public final ScheduleVRVisitNewActivity activity;

    public ScheduleVRVisitCancelListener(ScheduleVRVisitNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.sheetCancelled = true;
    }
}
