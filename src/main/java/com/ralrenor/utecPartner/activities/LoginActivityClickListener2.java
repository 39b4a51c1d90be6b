/*
 * Sends the user to the app's Play Store listing when the bound view on the login screen is
 * tapped.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginActivityClickListener2 implements View.OnClickListener {
    public final LoginActivityNew activity;

    public LoginActivityClickListener2(LoginActivityNew loginActivityNew) {
        activity = loginActivityNew;
    }

    @Override
    public final void onClick(View view) {
        activity.openPlayStore();
    }
}
