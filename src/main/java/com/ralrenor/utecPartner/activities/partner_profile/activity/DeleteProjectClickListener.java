package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm handler of the delete dialog. index is the position in projectList captured when the
 * dialog was built.
 */
public final class DeleteProjectClickListener implements android.view.View.OnClickListener {
    public final PartnerProfileAddProjectActivity activity;

    public DeleteProjectClickListener(PartnerProfileAddProjectActivity activity, int index, Dialog dialog) {
        this.activity = activity;
        this.index = index;
        this.dialog = dialog;
    }

    public final int index;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // Only entries that exist in the saved list are flagged as deleted
        if (activity.convertedDocsS3DataUpload.size() > i) {
            activity.convertedDocsS3DataUpload.get(i).isDeleted = Boolean.TRUE;
        }
        // The entry leaves uploadFiles even when it has no saved counterpart. An index past the
        // end of uploadFiles throws here.
        activity.uploadFiles.remove(i);
        // The adapter refresh follows the removal, so the list redraws without the deleted row.
        activity.imageAdapter.notifyDataSetChanged();
        activity.updateSubmitButton();
        dialog.dismiss();
    }
}
