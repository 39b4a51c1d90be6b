/*
 * Click handler on the login screen that passes the click on to the activity's openPlayStore.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginClickListener5 implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener5(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.openPlayStore();
    }
}
