/*
 * Draws the referral QR code as a runnable. It sizes the code from the default display, encodes
 * the activity's qrContent as text, colours it with the primary colour on white, and sets the
 * bitmap on the binding's image view.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import androidmads.library.qrgenearator.QRGEncoder;

import com.ralrenor.utecPartner.R;

public class ReferralQrRenderer implements Runnable {
    public final ReferralQRActivity activity;

    public ReferralQrRenderer(final ReferralQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final WindowManager manager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
        final Display display = manager.getDefaultDisplay();
        final Point point = new Point();
        display.getSize(point);
        final int width = point.x;
        final int height = point.y;
        // The code takes three quarters of the shorter screen side, so it fits in either
        // orientation. Example: a 1080 by 2340 display gives 3 * 1080 / 4 = 810 pixels, with
        // integer division dropping any fraction.
        final int smallestDimension = Math.min(width, height);
        final int size = (3 * smallestDimension) / 4;
        final QRGEncoder qrCodeEncoder = new QRGEncoder(this.activity.qrContent, null, "TEXT_TYPE", size);
        // Both colours are set before getBitmap, so the rendered bitmap uses them.
        qrCodeEncoder.setColorBlack(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        qrCodeEncoder.setColorWhite(ContextCompat.getColor(this.activity, R.color.white));
        activity.binding.qrCodeImage.setImageBitmap(qrCodeEncoder.getBitmap());
    }
}
