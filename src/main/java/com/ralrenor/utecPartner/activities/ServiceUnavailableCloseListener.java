package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Closes the "service unavailable" popup of the registration address screen.
 */
public final class ServiceUnavailableCloseListener implements View.OnClickListener {
    public final RegistrationAddressActivity activity;

    public ServiceUnavailableCloseListener(RegistrationAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.alertDialog.dismiss();
    }
}
