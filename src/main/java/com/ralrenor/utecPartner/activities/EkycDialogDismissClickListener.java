/*
 * Closes the dialog given at construction whenever the view this listener is set on is clicked,
 * and ignores which view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on any click.
 */
public final class EkycDialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public EkycDialogDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
