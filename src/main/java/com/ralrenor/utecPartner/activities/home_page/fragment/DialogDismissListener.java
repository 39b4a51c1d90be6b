/*
 * Click handler that only dismisses the dialog it was given, with no other effect.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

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
