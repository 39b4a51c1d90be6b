/*
 * Renders the referral link as a QR code and shows it in the activity's QR image view. The code is
 * three quarters of the screen's shorter side, drawn in the primary color on white.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class QrCodeGenerationTask implements Runnable {
    public final ReferralNewQrActivity activity;

    public QrCodeGenerationTask(final ReferralNewQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Display defaultDisplay = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getSize(point);
        // For example, a 1080 by 2340 display gives a shorter side of 1080; times 3 is 3240, and
        // divided by 4 is 810 pixels. Multiplying before dividing keeps integer precision.
        final int n = Math.min(point.x, point.y) * 3 / 4;
        final QRGEncoder encoder = new QRGEncoder(activity.link,null,"TEXT_TYPE",n);
        encoder.setColorBlack(ContextCompat.getColor(activity, R.color.colorPrimary));
        encoder.setColorWhite(ContextCompat.getColor(activity, R.color.white));
        final Bitmap bitmap = encoder.getBitmap();
        // This sets an image on a view, so the task must run on the UI thread.
        activity.binding.qrCodeImage.setImageBitmap(bitmap);
    }
}
