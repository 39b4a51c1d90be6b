/*
 * Click listener that dismisses the Dialog passed at construction, whichever view it is attached
 * to.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public class DialogDismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener3(final RaiseFinanceRequestLandingActivity activity, final Dialog popDialog) {
        this.dialog = popDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
