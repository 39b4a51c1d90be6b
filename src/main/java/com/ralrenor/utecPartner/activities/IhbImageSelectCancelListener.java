/*
 * When its dialog is cancelled, it makes the image select activity's loader dialog cancelable. It
 * does not dismiss anything itself.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class IhbImageSelectCancelListener implements DialogInterface.OnCancelListener {
    public final IhbMultipleImageSelectActivity activity;

    public IhbImageSelectCancelListener(IhbMultipleImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.loaderDialog.setCancelable(true);
    }
}
