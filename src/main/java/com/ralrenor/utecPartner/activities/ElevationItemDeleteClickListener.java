/*
 * Deletes one chosen image from ExperienceThreedElevationActivity when its confirm view is
 * clicked. The entry at the fixed position is removed from both image lists and the adapter is
 * refreshed. The dialog is closed if there is one, and onImagesChanged is called last.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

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
        int index = this.position;
        // Both lists are cut at the same index, so they must stay the same length. An index past
        // either end throws IndexOutOfBoundsException.
        activity.selectedImages.remove(index);
        activity.selectedImageFiles.remove(index);
        activity.imageAdapter.notifyDataSetChanged();
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.onImagesChanged();
    }
}
