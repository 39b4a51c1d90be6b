package com.ralrenor.utecPartner.fragments;

import android.app.Dialog;
import android.view.View;

/** Listener to dismiss a dialog. */
public final class SiteDiagramDismissListener implements View.OnClickListener {
    /** The Dialog to dismiss on click. */
    public final Dialog dialog;

    /**
     * Default constructor.
     * @param dialog instance of Dialog to dismiss on click
     */
    public SiteDiagramDismissListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only closes the dialog; SiteDiagramFragment.images is left as it is.
     */
    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
