/*
 * When the dialog it listens to is cancelled, calls setCancelable(true) on the service request
 * screen's loader dialog, so that dialog can again be closed by the back key.
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

public final class VaastuServiceCancelListener implements DialogInterface.OnCancelListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuServiceCancelListener(VaastuServiceRequestActivity vaastuServiceRequestActivity) {
        this.activity = vaastuServiceRequestActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        activity.loaderDialog.setCancelable(true);
    }
}
