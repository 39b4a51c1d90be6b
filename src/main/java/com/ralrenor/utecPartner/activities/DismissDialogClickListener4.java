/*
 * Handles a dialog button on the on-site consultancy screen. It dismisses the dialog first and
 * then asks the activity to submit or reschedule, so the dialog is already gone when that work
 * starts.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener4 implements View.OnClickListener {
    public final OnSiteConsultancyCollectInfoActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener4(OnSiteConsultancyCollectInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.submitOrReschedule();
    }
}
