/*
 * Bound to one dialog when it is built. Any click on the attached view dismisses that dialog and
 * does nothing else.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanEntryDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public HomePlanEntryDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
