/*
 * Starts the picker app chosen in the bottom sheet, then closes the sheet. The camera entry gets
 * its own capture intent, which writes to a file the activity creates. Any other entry launches
 * its stored intent as given. The two cases use request codes 2 and 1, so the activity can tell
 * the results apart.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Image picker option click action handler.
 */
public final class ImagePickerOptionListener implements RecyclerViewClickListener {

    public final SiteDiagramActivity3D activity; // activty

    /**
     * Constructor
     *
     * @param activity activity
     */
    public ImagePickerOptionListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, final int position, int type) {
        // With an empty intent list the click does nothing, and the sheet stays open.
        if (activity.pickerIntentList.size() > 0) {
            final Intent intent = activity.pickerIntentList.get(position);
            if (intent.getAction().equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                // createImageFile must run first, because the FileProvider URI below is built from
                // the activity's photoFile.
                activity.createImageFile();
                final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider". The camera app
                    // writes the photo to this URI, helped by the granted read permission.
                    final Uri photoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".fileprovider", activity.photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivityForResult(takePictureIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            // The sheet closes after the launch attempt, even when no camera app was found and
            // nothing started.
            if (activity.bottomSheetDialog != null) {
                activity.bottomSheetDialog.cancel();
            }
        }
    }
}
