/*
 * Wraps the call that shows the QR scanner's loader, from the activity's binding, as a Runnable so
 * it can be posted to run later.
 */
package com.ralrenor.utecPartner.activities;

public final class QrScannerLoaderRunnable2 implements Runnable {
    public final QrScannerActivity activity;

    @Override
    public final void run() {
        QrScannerActivity activity = this.activity;
        activity.binding.utecLoaderView.showUtecLoader(activity);

    }

    public QrScannerLoaderRunnable2(QrScannerActivity activity) {
        this.activity = activity;
    }
}
