package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/**
 * ThreedElevationCancelListener is a {@link DialogInterface.OnCancelListener} implemented object
 * for handling cancel events of a dialog, it takes {@link ThreedElevationActivity} as a parameter
 * to perform this task
 */
public final class ThreedElevationCancelListener implements DialogInterface.OnCancelListener {

    public final ThreedElevationActivity threedElevationActivity;

    public ThreedElevationCancelListener(ThreedElevationActivity activity) {
        this.threedElevationActivity = activity;
    }

    /**
     * This runs only on a cancel, such as a back press or an outside touch, not on a plain
     * dismiss(). It sets dateDialogAllowed back to true.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        this.threedElevationActivity.dateDialogAllowed = true;
    }
}
