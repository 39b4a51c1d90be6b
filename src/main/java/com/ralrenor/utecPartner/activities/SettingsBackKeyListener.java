/*
 * Intercepts the back key on a view of the mobile-number settings screen and turns it into a
 * submit of the entered number.
 */
package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.View;

public final class SettingsBackKeyListener implements View.OnKeyListener {
    public final SettingsChangeMobileNumberActivity activity;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Every key other than back is reported as unhandled.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The press is consumed on both down and up, but the submit runs only on release, so one
        // press submits once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.submitMobileNumber();
        }
        return true;
    }

    public SettingsBackKeyListener(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }
}
