/*
 * Click listener that dismisses the one dialog it was built with and does nothing else, whichever
 * view was clicked.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
