/*
 * Processes a decoded QR scan on the buyer scan screen. Plain text is verified directly as a
 * referral code. Text containing either short-link marker is first cut down to its last path
 * segment. Null or empty text shows an invalid-code toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.google.zxing.Result;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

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
        // Null or empty scans show an error toast.
        if (text != null && !TextUtils.isEmpty(text)) {
            if (!text.contains("sg.shortlink.example") && !text.contains("shortlink.example")) {
                activity.verifyReferralCode(text);
            } else {
                // Short links carry the code in their last path segment
                String[] parts = text.split("/");
                // Split drops trailing empty strings, so "host/path/CODE7/" and "host/path/CODE7"
                // both give CODE7 as the last part.
                if (parts.length > 0) {
                    activity.verifyReferralCode(parts[parts.length - 1]);
                } else {
                    AndroidDesignHelper.showErrorCrossToast(activity, "Invalid Qr code");
                }
            }
        } else {
            AndroidDesignHelper.showErrorCrossToast(activity, "Invalid Qr code");
        }
    }
}
