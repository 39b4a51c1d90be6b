/*
 * On click, dismisses the loading dialog, opens the main screen and finishes the registration
 * address activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class RegistrationDoneClickListener implements View.OnClickListener {
    public final RegistrationAddressActivity activity;

    public RegistrationDoneClickListener(RegistrationAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        activity.loadingDialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
