/*
 * Calls LoginActivityNew's openPlayStore when the attached view is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class LoginClickListener4 implements View.OnClickListener {
    public final LoginActivityNew activity;

    @Override
    public final void onClick(View view) {
        this.activity.openPlayStore();
    }

    public LoginClickListener4(LoginActivityNew activity) {
        this.activity = activity;
    }
}
