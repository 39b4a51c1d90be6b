/*
 * Click listener that holds one dialog and dismisses it on any click of its view, without checking
 * which view fired.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class ExperienceThreedDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExperienceThreedDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
