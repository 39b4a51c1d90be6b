/*
 * Dismiss callback that asks for external storage write permission each time the dialog is
 * dismissed, however it was closed.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * Handles dialog dismissal in {@link VisualizationDetailActivityNew}.
 * Requests WRITE_EXTERNAL_STORAGE permission when the dialog is dismissed.
 */
public final class WritePermissionDismissListener implements DialogInterface.OnDismissListener {
    public WritePermissionDismissListener(final VisualizationDetailActivityNew visualizationDetailActivityNew) {
        this.visualizationDetailActivityNew = visualizationDetailActivityNew;
    }

    public final VisualizationDetailActivityNew visualizationDetailActivityNew;

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        VisualizationDetailActivityNew activity = visualizationDetailActivityNew;
        // The result comes back to the activity's onRequestPermissionsResult with request code
        // 123, and the dialog argument is not used.
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 123);
    }
}
