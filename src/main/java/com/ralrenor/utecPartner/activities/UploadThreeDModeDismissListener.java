/*
 * Dismisses the dialog given at construction when the attached view is clicked, leaving the
 * activity and its state as they were.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class UploadThreeDModeDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public UploadThreeDModeDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
