/*
 * Click handler on the settings home page that opens the change mobile number screen with no
 * extras. The settings page is not finished, so it stays on the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

public final class SettingsChangeMobileClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;

    public SettingsChangeMobileClickListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsChangeMobileNumberActivity.class));
    }
}
