/*
 * When a dialog is cancelled, this marks ThreedElevationActivity's bottomSheetDialog field as
 * cancelable again. It updates that field, not the dialog passed in.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ThreedCancelListener2 implements DialogInterface.OnCancelListener {
    public final ThreedElevationActivity activity;

    public ThreedCancelListener2(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
