/*
 * Closes the AlertDialog given at construction when clicked and ignores which view was clicked.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener( AlertDialog dialog) {
        this.dialog = dialog;
    }
}
