package com.ralrenor.utecPartner.activities;

/**
 * Shows the loader when run. The timing depends on whoever posts it, and nothing here hides it
 * again.
 */
public final /* synthetic */ class QrScannerLoaderRunnable2 implements Runnable {
    public final /* synthetic */ QrScannerActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        QrScannerActivity activity = this.activity;
        activity.binding.utecLoaderView.showUtecLoader(activity);

    }

    public /* synthetic */ QrScannerLoaderRunnable2(QrScannerActivity activity) {
        this.activity = activity;
    }
}
