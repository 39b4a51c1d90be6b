package com.ralrenor.utecPartner.threed.schedule_call;

import android.content.DialogInterface;

/**
 * Allow date picker reopening when cancel action was made on it.
 */
public final class ScheduleCancelListener implements DialogInterface.OnCancelListener {

    public final ScheduleCallActivity3D activity;  // activity

    /**
     * Constructor
     * @param activity activity
     */
    public ScheduleCancelListener(ScheduleCallActivity3D activity) {
        this.activity = activity;
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // If this flag is not reset, a picker cancelled by the user could not be opened again.
        activity.canOpenDatePicker =true;
    }
}
