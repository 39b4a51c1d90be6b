/*
 * Applies an elevation option chosen in a dialog: the dialog is dismissed, then
 * selectElevationOption receives the index bound to this listener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ElevationOptionClickListener implements View.OnClickListener {
    public final ExperienceThreedElevationActivity activity;
    public final Dialog dialog;
    /**
     * index is fixed per listener, so each option view in the dialog needs its own instance.
     */
    public final int index;

    public ElevationOptionClickListener(ExperienceThreedElevationActivity experienceThreedElevationActivity, Dialog dialog, int index) {
        this.activity = experienceThreedElevationActivity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        dialog.dismiss();
        activity.selectElevationOption(index);
    }
}
