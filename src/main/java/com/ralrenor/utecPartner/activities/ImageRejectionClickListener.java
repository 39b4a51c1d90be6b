/*
 * Handles the choice of an image source in ImageRejectionActivity's bottom sheet, where the
 * clicked position picks one of pickerIntents. A camera choice creates a target file and launches
 * a capture intent with request code 2 that writes to a FileProvider URI. Any other intent
 * launches unchanged with request code 1. The bottom sheet is then cancelled; with an empty
 * pickerIntents list the click does nothing.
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

public final class ImageRejectionClickListener implements RecyclerViewClickListener {

    public final ImageRejectionActivity activity;

    public ImageRejectionClickListener(ImageRejectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        if (activity.pickerIntents.size() > 0) {
            // position must lie within pickerIntents; only emptiness is checked.
            Intent intent = activity.pickerIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                // Camera chosen: capture into a file shared through the FileProvider
                String dirPath = "mounted".equals(Environment.getExternalStorageState())
                        ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage")
                        : activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The name is "image_name" followed by the current time in milliseconds and
                // ".jpg", so captures made in different milliseconds get distinct files.
                String fileName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                // On API 30 (R) and above, the file goes into the external cache directory, and
                // the UtechImage directory created above is not used for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.capturedImageFile = new File(activity.getExternalCacheDir(), fileName);
                } else {
                    activity.capturedImageFile = new File(dir, fileName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app can handle the capture intent, nothing is launched, but the sheet is
                // still cancelled below.
                if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider", which must match a
                    // provider the app declares, or getUriForFile fails.
                    captureIntent.putExtra("output", FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".fileprovider",
                            activity.capturedImageFile));
                    // FLAG_GRANT_READ_URI_PERMISSION gives the camera app access
                    // to the shared URI.
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
