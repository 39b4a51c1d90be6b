/*
 * Dismisses the dialog it was built with whenever its view is clicked; the clicked view itself is
 * not used.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class PestControlDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public PestControlDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        dialog.dismiss();
    }
}
