/*
 * Confirm action of a remove-image dialog. It dismisses the dialog and deletes the image at the
 * stored position from both the shown list and the upload path list.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class UploadThreeDModeDialogClickListener implements View.OnClickListener {
    public final UploadThreeDModeActivity activity;
    public final Dialog dialog;
    public final int position;

    public UploadThreeDModeDialogClickListener(UploadThreeDModeActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.siteImages.remove(position);
        activity.siteImagesAdapter.notifyDataSetChanged();
        // Both lists use the same position, so they must be changed together to keep each image
        // paired with its path.
        activity.siteImagesPathToUpload.remove(position);
        activity.updateSitePlaceholder();
    }
}
