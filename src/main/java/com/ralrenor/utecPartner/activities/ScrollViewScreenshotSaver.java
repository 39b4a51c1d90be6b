/*
 * Captures the full content of the material-search details scroll view as a bitmap and keeps it in
 * the activity's placeholderBitmap. If the storage permission check passes, it writes the bitmap
 * as a JPEG file on external storage, has the media scanner index it and shows a saved toast. The
 * loader is shown during the save and dismissed on success and on each caught error.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.widget.ScrollView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ScrollViewScreenshotSaver implements Runnable {
    public ScrollViewScreenshotSaver(MaterialSearchDetailsActivity materialSearchDetailsActivity) {
        this.activity = materialSearchDetailsActivity;
    }

    @Override
    public final void run() {
        ScrollView scrollView = activity.scrollView;
        // The size comes from the scroll view's first child, not the view itself, so the whole
        // scrollable content fits. For example, a child 1080 wide and 3000 tall gives a 1080x3000
        // bitmap even when far less is on screen, but a child not yet laid out has zero size and
        // createBitmap throws.
        int height2 = scrollView.getChildAt(0).getHeight();
        int width = activity.scrollView.getChildAt(0).getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = scrollView.getBackground();
        // The background is painted first so transparent areas come out as background or white in
        // the JPEG, which has no alpha.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        scrollView.draw(canvas);
        activity.placeholderBitmap = bitmap;
        // The bitmap is already kept on the activity before this check; when the check returns
        // false, nothing is written in this run.
        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {
            Bitmap bitmapToSave = activity.placeholderBitmap;

            activity.loaderView.showUtecLoader(activity);
            OutputStream fOutputStream = null;
            // The result of mkdirs is not checked, so a failure to create the folder shows up as
            // FileNotFoundException when the stream opens.
            File filedir = new File(Environment.getExternalStorageDirectory().toString() + "/UtechImage/");
            if (!filedir.exists()) {
                filedir.mkdirs();
            }
            // The file name is fixed, so each save overwrites the previous image.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/UtechImage/My profile.jpg");
            try {
                fOutputStream = new FileOutputStream(file);
                // Quality 90 is on JPEG's 0 to 100 scale.
                bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
                String[] arr = new String[1];
                arr[0] = file.toString();
                fOutputStream.flush();
                // Scanning the new path lets gallery apps see the file; completion goes to the
                // shared listener instance.
                MediaScannerConnection.scanFile(activity, arr, null, MediaScanCompletedListener2.INSTANCE);
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(
                        activity.getApplicationContext(),
                        activity.getResources().getString(R.string.PDF_SAVED),
                        1
                );
            } catch (FileNotFoundException e) {
                activity.loaderView.dismissUtecLoader(activity);
                Log.e("ScrollViewScreenshotSaver", "Could not create screenshot file", e);
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            } catch (IOException e) {
                activity.loaderView.dismissUtecLoader(activity);
                Log.e("ScrollViewScreenshotSaver", "Could not write screenshot file", e);
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            } finally {
                // The stream is closed on every path once it was opened, and a failure to close is
                // only logged.
                if (fOutputStream != null) {
                    try {
                        fOutputStream.close();
                    } catch (IOException e) {
                        Log.e("ScrollViewScreenshotSaver", "Could not close screenshot file", e);
                    }
                }
            }

        }
    }
    public final MaterialSearchDetailsActivity activity;
}
