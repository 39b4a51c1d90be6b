/*
 * Back button handler that finishes the settings home screen and returns to the activity beneath
 * it in the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class SettingsHomeBackClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;

    public SettingsHomeBackClickListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
