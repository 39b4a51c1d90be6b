/*
 * Click handler that dismisses the alert dialog it was built with; a click does nothing else.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DisclaimerDialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DisclaimerDialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
