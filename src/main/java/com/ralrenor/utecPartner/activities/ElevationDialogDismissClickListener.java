package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ElevationDialogDismissClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final Dialog dialog;

    public ElevationDialogDismissClickListener(ExperienceThreedElevationActivity experienceThreedElevationActivity, Dialog dialog2) {
        this.activity = experienceThreedElevationActivity;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        ExperienceThreedElevationActivity experienceThreedElevationActivity = this.activity;
        Dialog dialog2 = this.dialog;
        // The dialog is dismissed first, so onDialogDismissed runs with the dialog already off
        // screen.
        dialog2.dismiss();
        experienceThreedElevationActivity.onDialogDismissed();
    }
}
