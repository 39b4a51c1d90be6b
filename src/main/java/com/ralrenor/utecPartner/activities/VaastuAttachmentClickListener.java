/*
 * Runs the attachment option picked from the activity's attachmentIntents list. An option matched
 * to ACTION_IMAGE_CAPTURE needs storage permission. It then creates an image file, passes a
 * FileProvider URI for it as the capture output and starts the camera with request code 2. Any
 * other option is started as given with request code 1. Afterwards the bottom sheet is cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.File;

public final class VaastuAttachmentClickListener implements RecyclerViewClickListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuAttachmentClickListener(final VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {

        final VaastuServiceRequestActivity activity =this.activity;
        // An empty list makes the click do nothing, not even close the sheet. Otherwise, position
        // must be a valid index into attachmentIntents.
        if(activity.attachmentIntents.size() > 0) {

            Intent intent = activity.attachmentIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                // Without permission nothing is launched, but the bottom sheet below is still
                // cancelled.
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(activity)) {


                    //Directory in which the image file will be created.
                    final String storageState = Environment.getExternalStorageState();

                    final String filePath;
                    // With mounted external storage, the UtechImage folder is placed there;
                    // otherwise it goes under the app's internal files directory.
                    if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                        //Device has external storage and is ready to use.
                        filePath = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                    } else {
                        filePath = activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                    }
                    final File directory = new File(filePath);

                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    final String imageName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"), ".jpg");
                    // On Android 11 and later the file goes in the external cache directory, so
                    // the folder created above is not used on those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.imageFile = new File(activity.getExternalCacheDir(), imageName);
                    } else {
                        activity.imageFile = new File(directory, imageName);
                    }
                    // A fresh capture intent replaces the list entry, so no extras from the chosen
                    // entry are carried over.
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no app resolves the capture intent, nothing starts, though imageFile has
                    // already been set.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // The authority, the package name plus ".fileprovider", must match the
                        // FileProvider declared in the manifest, or getUriForFile throws.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                                activity.getApplicationContext().getPackageName() + ".fileprovider", activity.imageFile));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // imageFile holds the target path when the result returns with request
                        // code 2.
                        activity.startActivityForResult(intent, 2);
                    }
                }

            } else {
                // Non-camera options are launched unchanged and return with request code 1.
                activity.startActivityForResult(intent, 1);
            }

            if (activity.bottomSheetDialog != null) {
                activity.bottomSheetDialog.cancel();
            }
        }

    }
}
