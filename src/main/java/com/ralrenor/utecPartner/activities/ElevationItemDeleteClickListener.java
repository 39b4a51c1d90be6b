package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the image at one position from the elevation selection.
 */
public final class ElevationItemDeleteClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final int position;
    public final Dialog dialog;

    public ElevationItemDeleteClickListener(ExperienceThreedElevationActivity threedElevationActivity, int index, Dialog alertDialog) {
        this.activity = threedElevationActivity;
        this.position = index;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ExperienceThreedElevationActivity experienceThreedElevationActivity = this.activity;
        int index = this.position;
        Dialog alertDialog = this.dialog;
        // selectedImages and selectedImageFiles are parallel lists. Both drop the same index,
        // which must be in range or remove throws.
        experienceThreedElevationActivity.selectedImages.remove(index);
        experienceThreedElevationActivity.selectedImageFiles.remove(index);
        experienceThreedElevationActivity.imageAdapter.notifyDataSetChanged();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Runs after the adapter refresh and the dismiss, so it sees the shortened lists.
        experienceThreedElevationActivity.onImagesChanged();
    }
}
