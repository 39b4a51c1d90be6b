/*
 * Cancel listener that only records the cancellation on the elevation activity by setting its
 * dialogCancelled flag; the dialog itself is left alone.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ElevationCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationCancelListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dialogCancelled = true;
    }
}
