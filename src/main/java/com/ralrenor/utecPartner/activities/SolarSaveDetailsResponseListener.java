/*
 * Handles the reply to saving user details on the solar service calculator. The loader is hidden
 * first in every case. The screen then closes unless the status is success, compared ignoring
 * case.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.databinding.ActivitySolarServiceCalculatorBinding;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response.SaveUserDetailsResponse;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class SolarSaveDetailsResponseListener implements NetworkManagerListener {
    public final SolarServiceCalculatorActivity activity;

    public SolarSaveDetailsResponseListener(SolarServiceCalculatorActivity solarServiceCalculatorActivity) {
        this.activity = solarServiceCalculatorActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The binding must exist, because requireNonNull throws before the loader is dismissed or
        // any status is checked.
        ActivitySolarServiceCalculatorBinding activitySolarServiceCalculatorBinding = activity.binding;
        Objects.requireNonNull(activitySolarServiceCalculatorBinding);
        activitySolarServiceCalculatorBinding.utecLoaderView.dismissUtecLoader(activity);
        try {
            // On success, the minimum budget is read and nothing else happens. A missing payload
            // or budget throws, and the catch closes the screen, just as it does for a null reply.
            if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
                ((SaveUserDetailsResponse) restResponse).getPayload().getMinimumBudget().longValue();
            } else {
                activity.finish();
            }
        } catch (Exception exception) {
            activity.finish();
        }
    }
}
