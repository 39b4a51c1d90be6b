/*
 * Dismisses the dialog it was created with when the view it listens to is clicked; the
 * sample-image popup uses it as its close action.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        dialog.dismiss();
    }

    public DialogDismissClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

}
