package com.ralrenor.utecPartner.activities;

import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

/**
 * Hands each code the buyer QR scanner reads to QrScanRunnable on the UI thread.
 */
public final class BuyerQrResultListener implements DecodeCallback {
    public final ScanBuyerQrOrMobile activity;

    public BuyerQrResultListener(ScanBuyerQrOrMobile activity) {
        this.activity = activity;
    }

    @Override
    public final void onDecoded(Result result) {
        activity.runOnUiThread(new QrScanRunnable(this, result));
    }
}
