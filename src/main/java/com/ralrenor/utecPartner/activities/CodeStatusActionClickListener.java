/*
 * Holds the scanner activity and one dialog, both given at construction. A click closes that
 * dialog and then empties the activity's code field through its view binding.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

/**
 * Dismisses the dialog and clears the code input of QrScannerActivity.
 */
public final class CodeStatusActionClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // A null activity throws NullPointerException here, before the dialog is touched.
        Objects.requireNonNull(activity);
        dialog.dismiss();
        activity.binding.codeEditText.setText("");
    }

    public CodeStatusActionClickListener(QrScannerActivity qrScannerActivity, Dialog dialog) {
        this.activity = qrScannerActivity;
        this.dialog = dialog;
    }
}
