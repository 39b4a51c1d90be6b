/*
 * Click handler that forwards taps to handleSelectionClick on the stored solar-service activity,
 * which then decides what the click does.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.view.View;

public final class SolarServiceNextClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceNextClickListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleSelectionClick();
    }
}
