package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * The code status popup's scan button: closes the popup, empties the typed code and returns to
 * scanning.
 */
public final class CodeStatusActionClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;
    public final Dialog dialog;

    public CodeStatusActionClickListener(QrScannerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.binding.codeEditText.setText("");
        activity.setScanMode(true);
    }
}
