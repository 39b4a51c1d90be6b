/*
 * Click handler bound to one image index and the dialog that offers its removal.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the site image at the given position and closes the dialog.
 */
public final class RoomRemoveClickListener implements View.OnClickListener {
    public final UploadThreeDModeActivity activity;
    public final int position;
    public final Dialog dialog;

    public RoomRemoveClickListener(UploadThreeDModeActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // siteImages and siteImagesPathToUpload are parallel lists, so the same index is removed
        // from both to keep each image paired with its path. position is an int, so remove deletes
        // by index.
        activity.siteImages.remove(position);
        activity.siteImagesPathToUpload.remove(position);
        activity.siteImagesAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.updateSitePlaceholder();
    }
}
