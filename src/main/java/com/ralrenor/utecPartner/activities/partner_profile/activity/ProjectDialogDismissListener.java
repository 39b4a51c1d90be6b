/*
 * Click listener that dismisses the project Dialog it was built with; the dialog reference is
 * fixed at construction.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

public final class ProjectDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public ProjectDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
