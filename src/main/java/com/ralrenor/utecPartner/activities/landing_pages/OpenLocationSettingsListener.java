/*
 * Dialog-button handler that opens the system location-source settings screen from HomeStudio. The
 * dialog and button index are ignored.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.DialogInterface;
import android.content.Intent;

public final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.homeStudio.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public OpenLocationSettingsListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
