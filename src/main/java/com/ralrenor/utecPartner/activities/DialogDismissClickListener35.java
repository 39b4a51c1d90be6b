/*
 * On click, dismisses the login activity's disabled-user dialog, reading the field at click time.
 * When no dialog has been assigned yet, the click does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener35 implements View.OnClickListener {

    public final LoginActivity loginActivity;

    public DialogDismissClickListener35(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = loginActivity.disabledUserDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
