/*
 * Network callback that saves the partner's digital verification status in preferences when the
 * API reports success.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DigitallyVerifiedStatus;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/** Stores the digital verification status returned by the API. */
final class DigitalVerificationListener implements NetworkManagerListener {

    private final MainActivity activity;

    DigitalVerificationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // Only a status of exactly "success" is read; any other status leaves the stored value
            // as it was.
            if ("success".equals(response.getStatus())) {

                // The status comes from the first result entry; an empty result list or a response
                // of another type throws, the catch below swallows it, and nothing is stored.
                String digitalVerifiedStatus = ((DigitallyVerifiedStatus) response).getResult().get(0).getStatus();

                if ("Digitally Verified".equals(digitalVerifiedStatus)||"Listed".equals(digitalVerifiedStatus)) {
                    activity.preferencesHelper.setDigitallyVerified(digitalVerifiedStatus);

                } else {

                    activity.preferencesHelper.setDigitallyVerified(digitalVerifiedStatus);

                }
            }
        } catch (Exception ignored) {
        }
    }
}
