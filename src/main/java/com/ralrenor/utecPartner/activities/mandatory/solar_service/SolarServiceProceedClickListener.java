/*
 * Click handler that calls handleSelectionClick on the stored solar-service activity each time its
 * view is tapped.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.view.View;

public final class SolarServiceProceedClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; the listener keeps no other state.
     */
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceProceedClickListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleSelectionClick();
    }
}
