/*
 * Click callback for the image-source picker. A camera entry prepares a uniquely named JPEG file
 * and starts the camera with a FileProvider URI for it (request code 2); any other entry starts
 * its stored intent (request code 1). The bottom sheet is then cancelled, and capturedImageFile
 * keeps the camera's target on the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.File;

public final class StyleImageClickListener implements RecyclerViewClickListener {
    public final StyleSearchImageActivity styleSearchImageActivity;

    public StyleImageClickListener(StyleSearchImageActivity styleSearchImageActivity) {
        this.styleSearchImageActivity = styleSearchImageActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionId) {
        // An empty list skips everything, but position must still be a valid index into
        // pickerIntents.
        if (styleSearchImageActivity.pickerIntents.size() > 0) {
            Intent intent = styleSearchImageActivity.pickerIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                File imagesFolder;
                // With external storage mounted, the folder path comes from AppHelpers; otherwise
                // the folder is placed under the app's getFilesDir().
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    imagesFolder = new File(AppHelpers.appendExternalStoragePath(new StringBuilder(), "/CapturedImage"));
                } else {
                    imagesFolder = new File(styleSearchImageActivity.getFilesDir().getAbsolutePath() + "/CapturedImage");
                }

                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs();
                }
                String uniqueImageName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                // On API level R and above, the file goes into the external cache directory
                // instead of the folder created above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    styleSearchImageActivity.capturedImageFile = new File(styleSearchImageActivity.getExternalCacheDir(), uniqueImageName);
                } else {
                    styleSearchImageActivity.capturedImageFile = new File(imagesFolder, uniqueImageName);
                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A null resolveActivity means no app can handle the capture intent; then nothing
                // starts, but the sheet is still cancelled below.
                if (cameraIntent.resolveActivity(styleSearchImageActivity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider". It must match a
                    // provider declared in the manifest, or getUriForFile throws
                    // IllegalArgumentException.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(styleSearchImageActivity, styleSearchImageActivity.getApplicationContext().getPackageName() + ".fileprovider", styleSearchImageActivity.capturedImageFile));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    styleSearchImageActivity.startActivityForResult(cameraIntent, 2);
                }

            } else {
                styleSearchImageActivity.startActivityForResult(intent, 1);
            }
            if (styleSearchImageActivity.bottomSheetDialog != null) {
                styleSearchImageActivity.bottomSheetDialog.cancel();
            }
        }
    }
}
