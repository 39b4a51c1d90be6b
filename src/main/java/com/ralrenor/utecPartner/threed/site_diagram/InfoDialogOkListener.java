package com.ralrenor.utecPartner.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

/**
 * The OK button of the upload information dialog: closes it.
 */
public final class InfoDialogOkListener implements View.OnClickListener {
    public final Dialog dialog;

    public InfoDialogOkListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
