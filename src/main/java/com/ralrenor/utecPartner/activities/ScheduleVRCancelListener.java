/*
 * When the dialog it listens to is cancelled, resets ScheduleVRVisitActivity's dialogAllowed flag
 * to true.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ScheduleVRCancelListener implements DialogInterface.OnCancelListener {
    public final ScheduleVRVisitActivity activity;

    public ScheduleVRCancelListener(ScheduleVRVisitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.dialogAllowed = true;
    }
}
