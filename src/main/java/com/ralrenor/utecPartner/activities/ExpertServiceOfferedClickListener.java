/*
 * Click handler for the dialog it was given: it calls the activity's submitSelection with false
 * and then dismisses that dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExpertServiceOfferedClickListener implements View.OnClickListener {
    public final ExpertProjectServiceOfferedActivity activity;
    public final Dialog dialog;

    public ExpertServiceOfferedClickListener(ExpertProjectServiceOfferedActivity expertProjectServiceOfferedActivity, Dialog serviceOfferedRetryDialog) {
        this.activity = expertProjectServiceOfferedActivity;
        this.dialog = serviceOfferedRetryDialog;
    }

    @Override
    public final void onClick(View view) {
        // Submission is started before the dismiss, so the call begins while the dialog is still
        // on screen.
        activity.submitSelection(false);
        dialog.dismiss();
    }
}
