/*
 * Click handler that dismisses the Dialog passed at construction, the same behaviour as
 * DialogDismissClickListener24 in this package.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ElevationDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ElevationDismissClickListener(Dialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
