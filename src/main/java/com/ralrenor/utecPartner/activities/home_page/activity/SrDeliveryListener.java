/*
 * Network callback for the service-request delivery check that opens the activity's delivered
 * popup only when the reply carries items.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.supportServiceObjects.responseObjects.SrDeliveryResponse;

/** Passes a non-empty service request delivery payload to the activity's delivered popup. */
final class SrDeliveryListener implements NetworkManagerListener {

    private final MainActivity activity;

    SrDeliveryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            // The status match ignores case, unlike the other listeners here, and a null response
            // is skipped.
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                SrDeliveryResponse responseObj = (SrDeliveryResponse) response;
                // A null or empty payload shows nothing; errors such as a failed cast are
                // swallowed by the catch.
                if (responseObj.getPayload() != null && responseObj.getPayload().size() > 0) {

                    activity.showServiceDeliveredPopup(responseObj.getPayload());

                }
            }
        } catch (Exception ignored) {
        }
    }
}
