/*
 * Click handler that closes its stored dialog when the view is clicked, ignoring which view fired
 * the event.
 */
package com.ralrenor.utecPartner.activities.mandatory.helper;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
