/*
 * Click listener that dismisses the dialog it holds; there is no null check, so the dialog passed
 * in must not be null.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener7 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener7(Dialog dialog) {

        this.dialog = dialog;

    }

    @Override

    public final void onClick(View view) {

        this.dialog.dismiss();

    }

}
