/*
 * Click handler for a dialog on the QR scanner screen. It dismisses that dialog and turns the
 * activity's progress off through toggleProgress(false).
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class QrScannerDialogClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;
    public final Dialog dialog;
    public final String label;

    public QrScannerDialogClickListener(QrScannerActivity qrScannerActivity, String label, Dialog dialog) {
        this.activity = qrScannerActivity;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // If the listener was built without an activity, requireNonNull throws
        // NullPointerException before the dialog is touched.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.toggleProgress(false);
    }
}
