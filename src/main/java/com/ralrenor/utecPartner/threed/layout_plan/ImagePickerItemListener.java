/*
 * Handles a tap on an entry in the activity's picker list. The tapped index selects one of the
 * activity's pickerIntents, which either starts the camera or is launched as is. In both cases the
 * bottom sheet is cancelled afterwards.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class ImagePickerItemListener implements RecyclerViewClickListener {
    public final LayoutPlanActivity3D activity;

    public ImagePickerItemListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        // With an empty intent list the tap is ignored and the sheet stays open. Otherwise
        // position must be a valid index into pickerIntents.
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(position);
            if (com.android.tools.r8.AppHelpers.isUriSchemeEqual(intent, "android.media.action.IMAGE_CAPTURE")) {
                // Runs before photoFile is read in the FileProvider helper call below.
                this.activity.createImageFile();
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app handles the camera intent, nothing launches, but the sheet is still
                // cancelled.
                if (cameraIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    com.android.tools.r8.AppHelpers.startFileProviderIntent(this.activity.getApplicationContext(),
                            this.activity.getApplicationContext().getPackageName() + ".fileprovider",
                            this.activity.photoFile, cameraIntent, "output", Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 2 marks the camera path, against 1 for the other picker intents
                    // below.
                    this.activity.startActivityForResult(cameraIntent, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            // The sheet may be unset, so it is cancelled only when present.
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
