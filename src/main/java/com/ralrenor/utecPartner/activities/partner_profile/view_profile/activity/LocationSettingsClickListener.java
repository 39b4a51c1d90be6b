package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final ViewPartnerProfileActivity activity;

    /**
     * Opens the location source settings.
     *
     * @param dialog The dialog interface.
     * @param which The button that was clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Request code 10001 lets the activity recognise the return from the system location
        // settings screen in onActivityResult.
        this.activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10001);
    }

    public LocationSettingsClickListener(ViewPartnerProfileActivity activity) {
        super();
        this.activity = activity;
    }
}
