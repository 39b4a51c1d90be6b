/*
 * Dialog-button handler that opens the system location-source settings from HomeStudio. setFlags
 * replaces any flags on the intent, which changes nothing here because the intent is freshly
 * built.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.DialogInterface;
import android.content.Intent;

public final class OpenLocationSettingsNewTaskListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in a new task,
        // unlike OpenLocationSettingsListener.
        this.homeStudio.startActivity((new Intent("android.settings.LOCATION_SOURCE_SETTINGS")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public OpenLocationSettingsNewTaskListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
