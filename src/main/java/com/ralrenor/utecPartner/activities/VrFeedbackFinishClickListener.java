/*
 * On click, dismisses the dialog, opens VRFinaliseDesignActivity and finishes VRFeedbackActivity,
 * so going back from the new screen skips the feedback screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class VrFeedbackFinishClickListener implements View.OnClickListener {

    public final VRFeedbackActivity activity;
    public final Dialog dialog;

    public VrFeedbackFinishClickListener(VRFeedbackActivity feedbackActivity, Dialog dialog) {
        this.activity = feedbackActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        dialog.dismiss();
        // The new activity is started before finish is called, so the launch uses the
        // still-running activity as its context.
        activity.startActivity(new Intent(activity, VRFinaliseDesignActivity.class));
        activity.finish();
    }
}
