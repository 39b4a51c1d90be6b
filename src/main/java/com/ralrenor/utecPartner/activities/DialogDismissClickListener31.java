/*
 * Click handler that dismisses the one dialog it was built with and does nothing else.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener31 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener31(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
