/*
 * When the dialog it is attached to is cancelled, by a back press, an outside touch or cancel(),
 * sets the activity's datePickerAvailable flag to true.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class TwodCallScheduleCancelListener implements DialogInterface.OnCancelListener {

    public final TwodCallScheduleActivity activity;

    public TwodCallScheduleCancelListener(TwodCallScheduleActivity callScheduleActivity) {
        this.activity = callScheduleActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.activity.datePickerAvailable = true;
    }
}
