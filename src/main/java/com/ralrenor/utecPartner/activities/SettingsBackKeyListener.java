package com.ralrenor.utecPartner.activities;

import android.view.KeyEvent;
import android.view.View;

public final class SettingsBackKeyListener implements View.OnKeyListener {
    public final SettingsChangeMobileNumberActivity activity;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Every other key is reported as unhandled.
        if (keyCode != 4) {
            return false;
        }
        // Back submits the number instead of leaving, and returning true consumes the key.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            activity.submitMobileNumber();
        }
        return true;
    }

    public SettingsBackKeyListener(SettingsChangeMobileNumberActivity activity) {
        this.activity = activity;
    }
}
