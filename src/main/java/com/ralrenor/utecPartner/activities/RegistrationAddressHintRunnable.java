package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Shows a hint only; it reads nothing from the activity beyond its application context.
 */
public final class RegistrationAddressHintRunnable implements Runnable
{
    public final RegistrationAddressFullscreenActivity activity;

    public RegistrationAddressHintRunnable(final RegistrationAddressFullscreenActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public final void run()
    {
        // 1. Show a toast asking the user to move the pin on the map to choose the address
        AndroidDesignHelper.showToast(activity.getApplicationContext(), "Move pin to select correct address", 2);
    }
}
