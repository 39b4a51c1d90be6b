/*
 * Click listener that dismisses the Dialog passed to its constructor; the dialog reference cannot
 * change afterwards.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
