/*
 * Click handler that closes the given dialog and clears the QR scanner screen's code field, so the
 * next entry starts from an empty field. Both the dialog and the screen are fixed at construction.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class QrScannerDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final QrScannerActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.binding.codeEditText.setText("");
    }

    public QrScannerDismissClickListener(QrScannerActivity qrScannerActivity, Dialog dialog) {
        this.activity = qrScannerActivity;
        this.dialog = dialog;
    }
}
