/*
 * Confirm action for removing one attachment from the Vaastu service request screen. The same
 * index is removed from three parallel lists so they stay aligned, then the adapter is refreshed,
 * the dialog closed and the activity's state refreshed.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ServiceRequestRemoveListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final int position;
    public final Dialog dialog;

    public ServiceRequestRemoveListener(VaastuServiceRequestActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Dialog dialog = this.dialog;
        activity.attachmentUris.remove(i);
        activity.imageTypes.remove(i);
        activity.attachmentNames.remove(i);
        activity.adapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.refreshState();
    }
}
