package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.google.zxing.Result;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Sends scanned QR text to searchBuyer. Plain text goes as it is, and short links go by their last
 * path segment.
 */
public final class QrScanRunnable implements Runnable {

    public final BuyerQrResultListener qrScanHandler;
    public final Result result;

    public QrScanRunnable(BuyerQrResultListener handler, Result result) {
        this.qrScanHandler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        ScanBuyerQrOrMobile activity = qrScanHandler.activity;
        String text = result.getText();
        // Null or empty scans show an alert.
        if (text != null && !TextUtils.isEmpty(text)) {
            if (!text.contains("sg.shortlink.example") && !text.contains("shortlink.example")) {
                activity.searchBuyer(text);
            } else {
                // Short links carry the code in their last path segment
                String[] parts = text.split("/");
                if (parts.length > 0) {
                    activity.searchBuyer(parts[parts.length - 1]);
                } else {
                    AndroidDesignHelper.showAlert(activity, "Invalid Qr code");
                }
            }
        } else {
            AndroidDesignHelper.showAlert(activity, "Invalid Qr code");
        }
    }
}
