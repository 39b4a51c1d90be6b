/*
 * Handles a tap on one entry of DesignElementDetailActivity's image-source chooser. A
 * camera-capture entry gets a new timestamped JPEG file, exposed through a FileProvider URI as the
 * capture output and started with request code 2. Any other entry's intent is started as it is,
 * with request code 1. Whenever the intent list is non-empty, the picker bottom sheet is cancelled
 * after the tap. Each camera tap replaces capturedImageFile on the activity, even when no camera
 * app is found.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.File;

public final class DesignElementClickListener implements RecyclerViewClickListener {
    public final DesignElementDetailActivity activity;

    public DesignElementClickListener(DesignElementDetailActivity activity) {
        this.activity = activity;
    }

    /*
     * launches the picked intent; for camera capture, prepares the output file first
     * */
    @Override
    public final void onRecyclerItemClick(View view, int position, int recyclerViewId) {

        // position indexes pickerIntents directly, so it must fall within the list's bounds.
        if (activity.pickerIntents.size() > 0) {
            Intent cameraIntent = activity.pickerIntents.get(position);
            if (cameraIntent.getAction().equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                // Create the File where the photo should go
                String root = "";
                // The UtechImage directory is placed on external storage when that storage is
                // mounted, and under the app's files directory otherwise. It is created if
                // missing.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/UtechImage";
                } else {
                    root = activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                }
                File myDir = new File(root);
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }

                StringBuilder uniqueName = new StringBuilder();
                uniqueName.append("image_name");
                uniqueName.append(System.currentTimeMillis()).append(".jpg");
                // On API level R and later, the file goes into the external cache directory
                // instead of the directory prepared above. Its name is "image_name" followed by
                // the current milliseconds and ".jpg".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.capturedImageFile = new File(activity.getExternalCacheDir(), uniqueName.toString());
                } else {
                    activity.capturedImageFile = new File(myDir, uniqueName.toString());
                }

                // A fresh capture intent is built instead of the picked one, so extras on the
                // picked intent are not carried over.
                Intent finalCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (finalCameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider". It has to match a
                    // FileProvider declared for the app, or getUriForFile fails.
                    Uri photoURI = FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".fileprovider",
                            activity.capturedImageFile);
                    finalCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Read permission on the URI is granted through the intent. If no app can
                    // handle the capture, nothing is started, but the sheet is still cancelled
                    // below.
                    finalCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(finalCameraIntent, 2);
                }
            } else
                activity.startActivityForResult(cameraIntent, 1);

            BottomSheetDialog dialog = activity.imagePickerSheet;
            if (dialog != null)
                dialog.cancel();
        }

    }
}
