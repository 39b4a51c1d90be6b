/*
 * Click handler that forwards every tap on its view to the owning solar-service activity's
 * handleSelectionClick, without looking at which view was tapped.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.view.View;

public final class SolarServiceBackClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceBackClickListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity holds all the state, so this listener needs no fields beyond its reference.
        this.activity.handleSelectionClick();
    }
}
