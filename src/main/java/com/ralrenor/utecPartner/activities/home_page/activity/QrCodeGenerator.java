package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;

/**
 * Runnable that builds a QR code bitmap for its link and shows it in MainActivity's menu. The size
 * comes from the screen, and the bitmap is stored on activity.profileBitmap. It is loaded into the
 * menu QR image view only while the activity's isActive flag is set.
 */
public class QrCodeGenerator implements Runnable {
    public final MainActivity activity;
    public final String link;

    public QrCodeGenerator(final MainActivity activity, final String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void run() {
        final WindowManager manager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);

        final Display display = manager.getDefaultDisplay();
        final Point point = new Point();
        display.getSize(point);
        final int width = point.x;
        final int height = point.y;
        // The smaller screen side sets the QR size: on a 1080 x 2340 display, min gives 1080, then
        // 1080 * 3 / 4 = 810 pixels, with the multiply done before the integer division.
        int smallerDimension = Math.min(width, height);

        // Scale to 3/4
        smallerDimension = smallerDimension * 3 / 4;

        final androidmads.library.qrgenearator.QRGEncoder qrGenerator = new androidmads.library.qrgenearator.QRGEncoder(this.link,
                null,
                "TEXT_TYPE",
                smallerDimension);
        qrGenerator.setColorBlack(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        qrGenerator.setColorWhite(ContextCompat.getColor(this.activity, R.color.white));

        this.activity.profileBitmap = qrGenerator.getBitmap();

        if (this.activity.isActive) {
            final Object image = this.activity.profileBitmap;
            // When getBitmap returns null, Glide loads the no-image placeholder resource instead
            // of the bitmap.
            Glide.with(this.activity).load((image == null) ? Integer.valueOf(R.drawable.no_image_placeholder) : image)
                    .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                    .into(MainActivity.mainBinding.menuIvQrCode);
        }
    }
}
