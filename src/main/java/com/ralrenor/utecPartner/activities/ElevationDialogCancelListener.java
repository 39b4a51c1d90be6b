/*
 * Cancel listener that makes the activity's own dialog field cancelable; the dialog passed to
 * onCancel is not used, only the activity's field.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ElevationDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationDialogCancelListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dialog.setCancelable(true);
    }
}
