/*
 * Network callback that saves the email from a successful personal-details response into
 * preferences.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse;

/** Stores the email returned by the personal details API. */
final class EmailUpdateListener implements NetworkManagerListener {

    private final MainActivity activity;

    EmailUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                // The cast assumes a GetPartnerPersonalDetailsResponse; any other type throws into
                // the catch below.
                GetPartnerPersonalDetailsResponse responseObj = (GetPartnerPersonalDetailsResponse) response;
                // A missing result or an empty email leaves any previously saved email in place.
                if (responseObj.getResult() != null) {
                    if (!TextUtils.isEmpty(responseObj.getResult().getEmail())) {
                        activity.preferencesHelper.setUserEmail(responseObj.getResult().getEmail());
                    }
                }
            }
        } catch (Exception e) {
            // Any error is caught here and the stored email stays unchanged.
            e.getMessage();
        }
    }
}
