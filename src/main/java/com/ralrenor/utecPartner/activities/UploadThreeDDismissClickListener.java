/*
 * Click listener that only dismisses the dialog given at construction; the clicked view is
 * ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class UploadThreeDDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public UploadThreeDDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
