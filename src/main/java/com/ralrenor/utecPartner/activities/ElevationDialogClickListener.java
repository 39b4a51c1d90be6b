/*
 * Click listener for a dialog button: it dismisses the dialog first and then calls
 * onDialogContinue, so the activity carries on only after the dialog is gone.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ElevationDialogClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final Dialog dialog;

    public ElevationDialogClickListener(ExperienceThreedElevationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.onDialogContinue();
    }
}
