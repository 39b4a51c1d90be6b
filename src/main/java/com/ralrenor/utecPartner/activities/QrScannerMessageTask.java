/*
 * Wraps a message for the QR scanner activity in a Runnable that shows it as a centred toast, so
 * it can be posted or run on the UI thread.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class QrScannerMessageTask implements Runnable {
    public final QrScannerActivity activity;
    public final String message;

    public QrScannerMessageTask(final QrScannerActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        AndroidDesignHelper.showCenteredToast(activity, this.message);
    }
}
