/*
 * Handles confirmation of removing a design image in UploadThreeDModeActivity. The same position
 * is dropped from the displayed images and from the paths queued for upload.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/** Removes a design image and its upload path, then refreshes the placeholder. */
public final class UploadThreeDRemoveListener implements View.OnClickListener {
    public final UploadThreeDModeActivity activity;
    public final int position;
    public final Dialog dialog;

    public UploadThreeDRemoveListener(UploadThreeDModeActivity activity,
                               int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int position = this.position;
        android.app.Dialog dialog = this.dialog;
        // designImages and designImagesPathToUpload are parallel lists. Both lose the same index,
        // so each remaining path still matches the image shown at its position.
        activity.designImages.remove(position);
        activity.designImagesPathToUpload.remove(position);
        activity.designImagesAdapter.notifyDataSetChanged();
        dialog.dismiss();
        // Runs after the adapter refresh and dialog dismissal, so the placeholder is decided from
        // the shortened list.
        activity.updateDesignPlaceholder();
    }
}
