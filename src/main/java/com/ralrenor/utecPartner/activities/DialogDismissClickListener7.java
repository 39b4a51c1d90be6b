/*
 * Click handler that dismisses the Dialog passed to its constructor, whichever view was clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener7 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener7(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
