/*
 * Click handler that deletes the attachment at a fixed position from the activity's three
 * attachment collections, refreshes the list, closes the dialog and then calls the activity's
 * refresh.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ServiceRemoveClickListener implements View.OnClickListener {
    public final ValueAddedServicesActivity activity;
    public final int position;
    public final Dialog dialog;

    public ServiceRemoveClickListener(ValueAddedServicesActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The same index is removed from paths, names and types so the three stay aligned entry
        // for entry; the position must exist in each.
        activity.attachmentPaths.remove(position);
        activity.attachmentNames.remove(position);
        activity.attachmentTypes.remove(position);
        activity.attachmentAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.refreshAttachments();
    }
}
