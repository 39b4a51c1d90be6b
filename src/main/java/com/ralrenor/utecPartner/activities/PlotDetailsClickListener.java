package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

/**
 * The settings row for plot details: opens the plot address screen.
 */
public final class PlotDetailsClickListener implements View.OnClickListener {
    public final SettingsHomePageActivity activity;

    public PlotDetailsClickListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PlotAddressActivity.class));
    }
}
