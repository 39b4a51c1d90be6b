/*
 * Click handler that starts the camera preview of the buyer QR or mobile screen's code scanner
 * again, so the scanner shows camera frames.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class ScanBuyerQrClickListener implements View.OnClickListener {
    public final ScanBuyerQrOrMobile activity;

    @Override
    public void onClick(View view) {
        activity.codeScanner.startPreview();
    }

    public ScanBuyerQrClickListener(ScanBuyerQrOrMobile activity) {
        this.activity = activity;
    }
}
