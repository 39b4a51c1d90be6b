/*
 * Keeps the dialog given at construction and dismisses it whenever the view carrying this listener
 * is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the given dialog.
 */
public final class IssueDetailsDismissClickListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public IssueDetailsDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
