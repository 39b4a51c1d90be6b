/*
 * Handles a tap on one entry of the image source bottom sheet on the personal details screen. A
 * camera entry builds a timestamped JPEG file, stores it in tempFile, and launches the camera with
 * request code 2 and a FileProvider URI for that file. Other entries are started with request code
 * 1. After either choice the bottom sheet is cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.File;

public final class ExpertPersonalImageClickListener implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertPersonalImageClickListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        if (this.activity.shareIntents.size() > 0) {
            // The position indexes shareIntents directly, so the list has to match the order of
            // the items in the sheet.
            Intent intent = this.activity.shareIntents.get(i);
            if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                String dirPath;
                // The folder path depends on whether external storage is mounted; without it, the
                // internal files directory is used as the base.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    dirPath = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/AppImage");
                } else {
                    dirPath = this.activity.getFilesDir().getAbsolutePath() + "/AppImage";
                }
                int sdkInt = Build.VERSION.SDK_INT;
                File dir;
                // From Android 10 the computed path is appended to the app's external files
                // directory. On earlier versions, appendExternalStoragePath is applied to it
                // again.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    dir = new File(this.activity.getExternalFilesDir(null) + dirPath);
                } else {
                    dir = new File(AppHelpers.appendExternalStoragePath(new StringBuilder(), dirPath));
                }
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // A name of image_name plus the current milliseconds and .jpg keeps each capture
                // in its own file.
                String fileName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                // From Android 11 the photo goes to the external cache directory, and the folder
                // created above is not used for it.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    this.activity.tempFile = new File(this.activity.getExternalCacheDir(), fileName);
                } else {
                    this.activity.tempFile = new File(dir, fileName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    captureIntent.putExtra("output", FileProvider.getUriForFile(this.activity,
                            this.activity.getApplicationContext().getPackageName() + ".fileprovider",
                            this.activity.tempFile));
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The camera result comes back under code 2, and tempFile tells the activity
                    // where the image was written.
                    this.activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                // Non-camera entries come back under code 1.
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog dialog = this.activity.bottomSheet;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
