/*
 * Confirm handler for the VR feedback dialog. It dismisses the dialog, opens the design
 * finalisation screen and finishes the feedback activity, so Back does not return to it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class VRFeedbackConfirmListener implements View.OnClickListener {
    public final VRFeedbackActivity activity;
    public final Dialog dialog;

    public VRFeedbackConfirmListener(VRFeedbackActivity vRFeedbackActivity, Dialog dialog) {
        this.activity = vRFeedbackActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity feedbackActivity = this.activity;
        Objects.requireNonNull(feedbackActivity);
        // The dialog is dismissed first so it is not left attached to a finishing activity.
        this.dialog.dismiss();
        feedbackActivity.startActivity(new Intent(feedbackActivity, VRFinaliseDesignActivity.class));
        feedbackActivity.finish();
    }
}
