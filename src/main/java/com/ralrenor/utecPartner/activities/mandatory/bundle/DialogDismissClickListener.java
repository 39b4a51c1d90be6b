/*
 * Click listener that dismisses its dialog and then calls setMandatoryState(false) on the
 * activity, the counterpart of DialogConfirmClickListener, which passes true.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, MandatoryPageActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.setMandatoryState(false);
    }
}
