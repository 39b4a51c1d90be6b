/*
 * Click handler that hands the owning solar-service activity to
 * CommonUtils.checkCallPermissionAndDial whenever its view is tapped.
 */
package com.ralrenor.utecPartner.activities.mandatory.solar_service;

import android.view.View;

import com.ralrenor.utecPartner.threed.utils.CommonUtils;

public final class SolarServiceCommonUtilsClickListener implements View.OnClickListener {
    public final SolarServiceMandatoryActivity activity;

    public SolarServiceCommonUtilsClickListener(SolarServiceMandatoryActivity solarServiceMandatoryActivity) {
        this.activity = solarServiceMandatoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity itself is the only argument passed; the clicked view plays no part.
        CommonUtils.checkCallPermissionAndDial(this.activity);
    }
}
