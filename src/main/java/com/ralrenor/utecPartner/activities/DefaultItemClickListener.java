/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DefaultItemClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DefaultItemClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
