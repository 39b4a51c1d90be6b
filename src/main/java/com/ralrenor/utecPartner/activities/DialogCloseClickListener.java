/*
 * Closes the dialog given at construction when the view it is attached to is clicked. The clicked
 * view is ignored, so any view can use it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
