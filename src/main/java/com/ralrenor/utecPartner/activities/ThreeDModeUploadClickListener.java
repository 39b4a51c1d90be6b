package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the upload dialog. It closes the dialog first, then lets the activity continue
 * by opening the design picture chooser.
 */
public final class ThreeDModeUploadClickListener implements View.OnClickListener {

    public final UploadThreeDModeActivity activity;
    public final Dialog dialog;

    public ThreeDModeUploadClickListener(UploadThreeDModeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.showDesignAppChooser();
    }
}
