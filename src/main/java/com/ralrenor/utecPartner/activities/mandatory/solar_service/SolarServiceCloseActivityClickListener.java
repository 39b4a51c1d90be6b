/*
 * Click handler that ends the owning solar-service activity through finish whenever its view is
 * tapped; the view argument is not used.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.view.View;

public final class SolarServiceCloseActivityClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceCloseActivityClickListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
