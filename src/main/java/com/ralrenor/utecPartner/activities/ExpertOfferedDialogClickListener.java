/*
 * Click handler for a confirmation dialog's button: it submits the selection on the activity with
 * true and then closes the dialog it was built with.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class ExpertOfferedDialogClickListener implements View.OnClickListener {
    public final ExpertProjectServiceOfferedActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        // Submitting runs while the dialog is still showing; dismissal comes second.
        activity.submitSelection(true);
        dialog.dismiss();
    }

    public ExpertOfferedDialogClickListener(@NonNull ExpertProjectServiceOfferedActivity activity, @NonNull Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
