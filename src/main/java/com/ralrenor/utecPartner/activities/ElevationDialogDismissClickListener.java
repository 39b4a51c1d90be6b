/*
 * On click, dismisses the stored dialog and then calls
 * ExperienceThreedElevationActivity.onDialogDismissed, so that callback runs after the dialog has
 * been dismissed.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ElevationDialogDismissClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final Dialog dialog;

    public ElevationDialogDismissClickListener(ExperienceThreedElevationActivity experienceThreedElevationActivity, Dialog dialog) {
        this.activity = experienceThreedElevationActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
        activity.onDialogDismissed();
    }
}
