/*
 * Closes the AlertDialog it was built with whenever the view it is attached to is clicked; the
 * clicked view itself is ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
