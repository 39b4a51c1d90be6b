/*
 * Click handler that closes the activity's disabled-user dialog, doing nothing while that dialog
 * field is still null.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginDialogDismissListener implements View.OnClickListener {
    public final LoginActivityNew activity;
    public LoginDialogDismissListener(final LoginActivityNew loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.disabledUserDialog != null)
            activity.disabledUserDialog.dismiss();
    }
}
