/*
 * Click listener that dismisses the AlertDialog given at construction, whichever view is clicked,
 * so one instance serves any close button of that dialog.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;

    public DialogDismissClickListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
