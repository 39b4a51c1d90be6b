/*
 * Handles a tap on one entry of the image source bottom sheet on the add project screen. A camera
 * entry prepares a timestamped JPEG file, stores it in cameraFile, and launches the camera with a
 * FileProvider URI that points to it. Any other entry is launched as it is. In both cases the
 * bottom sheet is cancelled afterwards.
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

public final class ExpertImageCaptureClickListener implements RecyclerViewClickListener {
    public final ExpertAddProjectActivity activity;

    public ExpertImageCaptureClickListener(ExpertAddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        // The tapped position indexes pickerIntents directly, so the list has to follow the order
        // of the items shown in the sheet. An empty list makes the tap do nothing.
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(i);
            if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                // When external storage is mounted, the AppImage folder sits under the external
                // storage path; otherwise it sits under the app's internal files directory.
                String dirPath = "mounted".equals(Environment.getExternalStorageState())
                        ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/AppImage")
                        : this.activity.getFilesDir().getAbsolutePath() + "/AppImage";
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // File names are image_name followed by the current milliseconds and .jpg, so
                // repeated taps produce distinct files.
                String fileName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                // From Android 11 onward the file goes to the app's external cache directory
                // instead of the AppImage folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.cameraFile = new File(this.activity.getExternalCacheDir(), fileName);
                } else {
                    this.activity.cameraFile = new File(dir, fileName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app can handle the capture intent, nothing is launched, but the sheet is
                // still cancelled.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    captureIntent.putExtra("output", FileProvider.getUriForFile(this.activity,
                            this.activity.getApplicationContext().getPackageName() + ".fileprovider",
                            this.activity.cameraFile));
                    // The camera app is granted read access to the FileProvider URI it writes
                    // into.
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 2 marks a camera result and 1 a picked item. The target file
                    // stays in cameraFile for the result.
                    this.activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog dialog = this.activity.bottomSheet;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
