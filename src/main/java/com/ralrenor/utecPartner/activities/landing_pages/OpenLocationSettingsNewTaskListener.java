package com.ralrenor.utecPartner.activities.landing_pages;

import android.content.DialogInterface;
import android.content.Intent;

public final class OpenLocationSettingsNewTaskListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen opens in a new task,
        // unlike OpenLocationSettingsListener.
        this.homeStudio.startActivity((new Intent("android.settings.LOCATION_SOURCE_SETTINGS")).setFlags(268435456));
    }

    public OpenLocationSettingsNewTaskListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    public final HomeStudio homeStudio;
}
