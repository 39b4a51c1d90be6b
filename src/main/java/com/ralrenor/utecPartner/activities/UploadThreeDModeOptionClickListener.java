/*
 * Handles a click on a per-item option in a dialog: it dismisses the dialog, then asks the
 * activity to show the delete confirmation for the stored position.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class UploadThreeDModeOptionClickListener implements View.OnClickListener {

    public final UploadThreeDModeActivity activity;
    public final Dialog dialog;
    public final int position;

    public UploadThreeDModeOptionClickListener(UploadThreeDModeActivity uploadActivity, Dialog dialog, int position) {
        this.activity = uploadActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // dialog must be non-null; it is dismissed before the activity is called.
        this.dialog.dismiss();
        activity.showDesignDeleteConfirm(this.position);
    }

}
