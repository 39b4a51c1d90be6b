/*
 * When the QR scanner's helper dialog is dismissed, for any reason, the activity's progress
 * indicator is turned off through toggleProgress(false).
 */
package com.ralrenor.utecPartner.activities;

import android.content.DialogInterface;

/** Dismiss handler for QR scan helper dialog. */
public final class QrScannerDismissListener implements DialogInterface.OnDismissListener {

    public final QrScannerActivity activity;

    public QrScannerDismissListener(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.toggleProgress(false);
    }
}
