/*
 * When the dialog this listens to is cancelled, makes ExperienceThreedElevationActivity's
 * bottomSheetDialog cancelable again, so the back key can close it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ExperienceCancelListener implements DialogInterface.OnCancelListener {
    public final ExperienceThreedElevationActivity activity;

    public ExperienceCancelListener(ExperienceThreedElevationActivity experienceThreedElevationActivity) {
        this.activity = experienceThreedElevationActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
