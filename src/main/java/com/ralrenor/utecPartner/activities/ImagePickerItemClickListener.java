/*
 * Handles a tap on an option in the image source bottom sheet. A camera option gets a new target
 * file and a FileProvider URI for it, and the capture intent is started with request code 2. Any
 * other option's intent is started unchanged with request code 1. The target file is kept on the
 * activity, and the bottom sheet is cancelled once either path has run.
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

public final class ImagePickerItemClickListener implements RecyclerViewClickListener {
    public final PartnerStoreDetailsActivity activity;

    public ImagePickerItemClickListener(PartnerStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // With an empty intent list, nothing is started and the sheet stays open.
        if (this.activity.intentList.size() > 0) {
            Intent intent = this.activity.intentList.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                String imageDirPath;
                // "mounted" is the value of Environment.MEDIA_MOUNTED. Without mounted external
                // storage, the folder goes under the app's internal files directory.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    imageDirPath = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    imageDirPath = this.activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                }

                File file = new File(imageDirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // The file name carries the current time in milliseconds, so each capture gets a
                // new file and an older photo is not overwritten.
                String imageName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                // On Android 11 and above, the file goes in the external cache directory, not in
                // the folder created above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.imageFile = new File(this.activity.getExternalCacheDir(), imageName);
                } else {
                    this.activity.imageFile = new File(file, imageName);
                }

                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app can take the capture intent, no activity is started, but the sheet is
                // still cancelled below.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws.
                    android.net.Uri uri = FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".fileprovider", this.activity.imageFile);
                    // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full
                    // image into the file.
                    captureIntent.putExtra("output", uri);
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }

            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }

        }
    }
}
