package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of a dialog on ExperienceThreedElevationActivity: it closes the dialog, then runs
 * the activity's option handling for the position captured when the button was wired.
 */
public final class ExperienceDialogConfirmClickListener implements View.OnClickListener {

    public final ExperienceThreedElevationActivity activity;
    public final int position;
    public final Dialog dialog;

    public ExperienceDialogConfirmClickListener(ExperienceThreedElevationActivity activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is closed before initOptRadioBtnClick runs, so the activity handles the
        // choice with the dialog already gone.
        dialog.dismiss();
        activity.initOptRadioBtnClick(position);
    }
}
