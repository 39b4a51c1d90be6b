/*
 * Click handler that dismisses the dialog given at construction; there is no null check, so that
 * dialog must exist.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExperienceDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExperienceDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        dialog.dismiss();
    }
}
