/*
 * Dialog button handler in the QR scanner. It dismisses the dialog, turns scan mode off, opens the
 * UtecCornerBPDPointsActivity screen and finishes the scanner, so Back does not return to it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class QrScannerDialogClickListener2 implements View.OnClickListener {


    public final QrScannerActivity activity;
    public final String message;
    public final Dialog dialog;

    public QrScannerDialogClickListener2(QrScannerActivity activity, String message, Dialog dialog) {
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before finish() so that its window is not left attached to a
        // finishing activity.
        dialog.dismiss();
        activity.setScanMode(false);
        Intent intent = new Intent(activity, UtecCornerBPDPointsActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
