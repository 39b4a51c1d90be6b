/*
 * Dismisses the utecLoaderView held in QrScannerActivity's binding and does nothing else, so
 * posting it hides the loader later.
 */
package com.ralrenor.utecPartner.activities;

public final class QrScannerLoaderRunnable implements Runnable {
    public final QrScannerActivity qrScannerActivity;
    
    public QrScannerLoaderRunnable(QrScannerActivity activity) {
        this.qrScannerActivity = activity;
    }
    
    @Override
    public final void run() {
        qrScannerActivity.binding.utecLoaderView.dismissUtecLoader(qrScannerActivity);
    }
}
