/*
 * Closes the dialog it was given whenever the bound view is clicked. The upload-info dialog uses
 * it for its cross button.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {

    public final Dialog dialog; // dialog

    /**
     *
     * @param dialog dialog
     */
    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
