package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class VRFeedbackConfirmListener implements View.OnClickListener {
    public final VRFeedbackActivity activity;
    public final Dialog dialog;

    public VRFeedbackConfirmListener(VRFeedbackActivity vRFeedbackActivity, Dialog dialog2) {
        this.activity = vRFeedbackActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(activity2);
        // Dismiss before finishing so the dialog window is not left on a destroyed activity;
        // finish() keeps Back from returning here.
        dialog2.dismiss();
        activity2.startActivity(new Intent(activity2, VRFinaliseDesignActivity.class));
        activity2.finish();
    }
}
