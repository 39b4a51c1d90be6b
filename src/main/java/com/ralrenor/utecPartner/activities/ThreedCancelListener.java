/*
 * Cancel listener that makes the activity's bottomSheetDialog cancelable again whenever a dialog
 * is cancelled, regardless of which dialog the callback came from.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class ThreedCancelListener implements DialogInterface.OnCancelListener {
    public final ThreedElevationActivity activity;

    public ThreedCancelListener(ThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheetDialog.setCancelable(true);
    }
}
