package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button that removes one attached image from the service request.
 */
public final class ServiceRequestRemoveListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final int position;
    public final Dialog dialog;

    public ServiceRequestRemoveListener(VaastuServiceRequestActivity activity2, int i, Dialog dialog2) {
        this.activity = activity2;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VaastuServiceRequestActivity vaastuServiceRequestActivity = this.activity;
        int i = this.position;
        Dialog dialog2 = this.dialog;
        // The three lists are removed at the same index so path, type and name stay aligned per
        // image.
        vaastuServiceRequestActivity.attachmentUris.remove(i);
        vaastuServiceRequestActivity.imageTypes.remove(i);
        vaastuServiceRequestActivity.attachmentNames.remove(i);
        vaastuServiceRequestActivity.adapter.notifyDataSetChanged();
        dialog2.dismiss();
        // Runs only after the adapter is notified and the dialog is closed.
        vaastuServiceRequestActivity.refreshState();
    }
}
