/*
 * Click listener for a dialog button: it dismisses the dialog first, then calls
 * setMandatoryState(true) on the activity; DialogDismissClickListener does the same with false.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.app.Dialog;
import android.view.View;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;
    public final Dialog dialog;

    public DialogConfirmClickListener(Dialog dialog, MandatoryPageActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.setMandatoryState(true);
    }
}
