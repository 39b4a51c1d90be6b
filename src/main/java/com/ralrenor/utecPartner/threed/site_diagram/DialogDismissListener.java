/*
 * Closes the given dialog on click. It holds only that dialog, and it does nothing else when
 * clicked.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog; // dialog


    /**
     * Constructor
     *
     * @param dialog dialog
     */
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
