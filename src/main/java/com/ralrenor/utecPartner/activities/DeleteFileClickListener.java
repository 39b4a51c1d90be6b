package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the delete dialog of UploadPlanActivityForDetailedEstimate: removes the file at
 * the position from the shown files (and its link, when its upload finished), then closes the
 * dialogs.
 */
public final class DeleteFileClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final int position;
    public final Dialog dialog;

    public DeleteFileClickListener(UploadPlanActivityForDetailedEstimate activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (position < activity.attachedImages.size() - 1) {
            activity.attachedImages.remove(position);
            activity.selectedFiles.remove(position);
            if (position < activity.uploadedImages.size()) {
                activity.uploadedImages.remove(position);
            }
            activity.attachAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
        if (activity.imageDialog != null) {
            activity.imageDialog.dismiss();
        }
    }
}
