package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for the edit/delete dialog in {@link UploadThreeDModeActivity}.
 * Dismisses the dialog and shows the design app chooser.
 */
public final class DismissDialogThenEditListener implements View.OnClickListener {
    public DismissDialogThenEditListener(final UploadThreeDModeActivity activity, final Dialog dialog) {
        this.uploadThreeDModeActivity = activity;
        this.dialog = dialog;
    }

    public final UploadThreeDModeActivity uploadThreeDModeActivity;
    public final Dialog dialog;

    /**
     * The dialog is dismissed before the chooser opens, so the two are never on screen together.
     */
    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        uploadThreeDModeActivity.showDesignAppChooser();

    }
}
