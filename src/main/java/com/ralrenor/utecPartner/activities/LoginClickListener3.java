/*
 * Click listener that calls the login activity's openPlayStore each time the attached view is
 * clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginClickListener3 implements View.OnClickListener {
    public final LoginActivityNew loginActivity;

    public LoginClickListener3(final LoginActivityNew activity) {
        loginActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        loginActivity.openPlayStore();
    }
}
