/*
 * Handles a tap on one of ContentSearchActivity's share-target rows. An entry whose intent matches
 * the image-capture action gets a new timestamped JPEG file, kept in activity.imageFile. The
 * camera is then launched with request code 2 and writes to that file through the app's
 * FileProvider. Any other entry's intent is started as is with request code 1. In both cases the
 * bottom sheet is cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.File;

public final class ContentSearchClickListener implements RecyclerViewClickListener {

    public final ContentSearchActivity activity;

    public ContentSearchClickListener(final ContentSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        // With an empty list nothing happens. Otherwise the position is used directly as the
        // index.
        if (activity.shareIntents.size() > 0) {
            Intent intent = activity.shareIntents.get(position);
            if (AppHelpers.isUriSchemeEqual(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                // Uses the external storage path when storage is mounted, otherwise the app's
                // private files directory, each followed by "/UtechImage".
                String dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                        AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") :
                        activity.getFilesDir().getAbsolutePath() + "/UtechImage";

                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // The name is "image_name" plus the current milliseconds plus ".jpg", so each
                // capture gets its own file.
                String imageFileName = AppHelpers.appendCurrentTimeMillis(AppHelpers.createStringBuilder("image_name"),".jpg");

                // From API level R onward the file goes in the external cache directory, not in
                // the folder created above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.imageFile = new File(activity.getExternalCacheDir(), imageFileName);
                } else {
                    activity.imageFile = new File(folder, imageFileName);
                }
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle the capture intent, nothing is started, but the bottom
                // sheet is still cancelled below.
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider" and must match the
                    // app's declared provider. getUriForFile throws IllegalArgumentException if
                    // the file lies outside the paths that provider exposes.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext()
                            .getPackageName() + ".fileprovider", activity.imageFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(takePictureIntent, 2);
                }

            } else {
                activity.startActivityForResult(intent, 1);
            }

            if (activity.bottomSheetDialog != null) {
                activity.bottomSheetDialog.cancel();
            }
        }

    }
}
