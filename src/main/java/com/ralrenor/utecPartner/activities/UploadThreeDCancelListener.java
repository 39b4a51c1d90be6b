/*
 * When the dialog it is attached to is cancelled, this listener sets the activity's infoDialog
 * back to cancelable.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class UploadThreeDCancelListener implements DialogInterface.OnCancelListener {

    public final UploadThreeDModeActivity activity;

    public UploadThreeDCancelListener(UploadThreeDModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.infoDialog.setCancelable(true);
    }
}
