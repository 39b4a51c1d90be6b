/*
 * Closes the given dialog and then finishes the report problem screen when the bound button is
 * tapped.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener20 implements View.OnClickListener {
    public final ReportProblemActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener20(ReportProblemActivity reportProblemActivity, Dialog dialog) {
        this.activity = reportProblemActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first so its window is not left attached to the finishing
        // activity.
        dialog.dismiss();
        activity.finish();
    }
}
