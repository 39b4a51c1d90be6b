/*
 * When the dialog it listens to is cancelled, marks the elevation screen's bottom sheet dialog
 * cancelable again by calling setCancelable(true) on it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ThreedElevationCancelListener2 implements DialogInterface.OnCancelListener {
    public final ThreedElevationActivity activity;

    public ThreedElevationCancelListener2(ThreedElevationActivity threedElevationActivity) {
        this.activity = threedElevationActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
