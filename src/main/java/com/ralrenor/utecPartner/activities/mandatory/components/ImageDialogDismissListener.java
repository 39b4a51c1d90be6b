/*
 * Closes the image dialog it was built with on any click, ignoring which view was tapped.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class ImageDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ImageDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
