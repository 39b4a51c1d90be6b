/*
 * Handles a tap on one entry of the image picker list on the verification screen. If the chosen
 * intent is a camera capture, it prepares a target file and launches the camera with a content URI
 * for that file under request code 2. Any other intent is launched as is under request code 1. The
 * camera target is stored in the activity's capturedImageFile, and the bottom sheet holding the
 * list is cancelled after either branch.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.File;

public final class EKYCImageCaptureClickListener implements RecyclerViewClickListener {
    public final EKYCVerificationActivity activity;

    public EKYCImageCaptureClickListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int adapterType) {
        // An empty pickerIntents list makes the tap a no-op and leaves the bottom sheet open.
        // Otherwise position must be a valid index into the list.
        if (activity.pickerIntents.size() > 0) {
            Intent intent = activity.pickerIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {

                String filepath;
                // When external storage is mounted the folder sits under external storage;
                // otherwise it goes under the app's internal files directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    filepath = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    filepath = activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                }

                File folder = new File(filepath);
                // The folder is created whichever branch chose it, including on Android 11 (R) and
                // later, where the image file goes into the external cache directory instead.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String imageFileName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.capturedImageFile = new File(activity.getExternalCacheDir(),
                            imageFileName);
                } else {
                    activity.capturedImageFile = new File(folder,
                            imageFileName);
                }

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle the capture intent, nothing is launched. By then
                // capturedImageFile has already been replaced, and the sheet is still cancelled
                // below.
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The URI comes from the FileProvider whose authority is the package name plus
                    // ".fileprovider". The read-grant flag gives the camera app access to that
                    // URI.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", activity.capturedImageFile));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(cameraIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog sheetDialog = activity.bottomSheetDialog;
            if (sheetDialog != null) {
                sheetDialog.cancel();
            }
        }
    }
}
