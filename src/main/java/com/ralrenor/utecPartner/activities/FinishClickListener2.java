/*
 * Click handler that closes the change-mobile-number settings screen by calling finish on it, with
 * no other work.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class FinishClickListener2 implements View.OnClickListener {
    public final SettingsChangeMobileNumberActivity activity;

    public FinishClickListener2(SettingsChangeMobileNumberActivity settingsChangeMobileNumberActivity) {
        this.activity = settingsChangeMobileNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
