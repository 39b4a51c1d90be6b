/*
 * Handles a tap on an image-source option in the finance estimate screen's bottom sheet. The
 * tapped position indexes activity.imagePickerIntents; for an entry that
 * AppHelpers.isUriSchemeEqual matches against the image-capture action, a timestamped .jpg file is
 * stored in capturedImageFile and the camera is started with a FileProvider URI as output under
 * request code 2. Any other entry is started as it is under request code 1. The picker dialog is
 * then cancelled in both cases.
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

public final class ImageCaptureItemClickListener implements RecyclerViewClickListener {
    public final FinanceDetailedEstimateActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        // With an empty intent list the tap is ignored and the bottom sheet stays open.
        if (activity.imagePickerIntents.size() > 0) {
            Intent intent = activity.imagePickerIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                // The folder is UtechImage under external storage when that is mounted, otherwise
                // under the app's internal files directory.
                String imageDirPath = "mounted".equals(Environment.getExternalStorageState()) ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") : activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                File file = new File(imageDirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String imageName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                // On API 30 (Android 11) and above the file goes in the external cache directory
                // instead, so the UtechImage folder made above does not hold it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.capturedImageFile = new File(activity.getExternalCacheDir(), imageName);
                } else {
                    activity.capturedImageFile = new File(file, imageName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app handles the capture intent, nothing starts, but capturedImageFile is
                // already set and the dialog is still cancelled below.
                if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // getUriForFile throws unless a FileProvider exists with the authority package
                    // name plus ".fileprovider". The read-URI flag grants the camera app read
                    // access to the URI.
                    captureIntent.putExtra("output", FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", activity.capturedImageFile));
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 2 marks camera results and 1 marks other picker results, so the
                    // activity's result handler can tell them apart.
                    activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = activity.imagePickerDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }

    public ImageCaptureItemClickListener(FinanceDetailedEstimateActivity financeDetailedEstimateActivity) {
        this.activity = financeDetailedEstimateActivity;
    }
}
