/*
 * Click handler that closes the given dialog and then asks the ThreedElevationActivity to show its
 * drawing-apps dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener37 implements View.OnClickListener {
    public final ThreedElevationActivity activity;
    public final Dialog dialog;
    public DialogDismissClickListener37(ThreedElevationActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the next one is shown, so only the new one stays open.
        dialog.dismiss();
        activity.showDrawingAppsDialog();
    }
}
