/*
 * Restarts the QR scanner's camera preview when the attached view is clicked, reaching the scanner
 * through the activity it holds.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class QrScannerStartClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;

    public QrScannerStartClickListener(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every click goes to codeScanner.startPreview() on the activity.
        activity.codeScanner.startPreview();
    }
}
