/*
 * Dismisses the dialog passed in at construction whenever the listened view is clicked; no null
 * check is made on that dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExpertProfessionalDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExpertProfessionalDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
