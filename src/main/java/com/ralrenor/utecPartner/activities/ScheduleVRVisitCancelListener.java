/*
 * Sets the activity's datePickerEnabled flag back to true from a dialog's cancel callback. The
 * listener keeps no state beyond the activity reference.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * A cancelled date picker lets the picker open again.
 */
public final class ScheduleVRVisitCancelListener implements DialogInterface.OnCancelListener {
    public final ScheduleVRVisitNewActivity activity;

    public ScheduleVRVisitCancelListener(ScheduleVRVisitNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.datePickerEnabled = true;
    }
}
