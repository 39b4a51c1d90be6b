/*
 * Handles the answer to an advisory-services request. On a successful response that carries a
 * result, it picks the upcoming or the past list according to the activity's serviceType. It then
 * hands a converted copy of that list to the activity's setServices.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class AdvisoryServicesResponseListener2 implements NetworkManagerListener {

    public final ViewAdvisoryServicesActivity activity;

    public AdvisoryServicesResponseListener2(final ViewAdvisoryServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // Any status other than "success", including null, leaves the activity's list untouched;
        // putting the constant first avoids dereferencing a null status.
        if ("success".equals(response.getStatus())) {
            final GetAdvisoryServiceResponse advisoryServiceResponse = (GetAdvisoryServiceResponse) response;

            if (advisoryServiceResponse.getResult() != null) {
                // serviceType is compared exactly, so a value matching neither label sets nothing.
                if (activity.serviceType.equals("Future Services")) {
                    activity.setServices(Converters.copyServicesResults(advisoryServiceResponse.getResult().getData().getUpcomingServices()));
                } else if (activity.serviceType.equals("Past Services")) {
                    activity.setServices(Converters.copyServicesResults(advisoryServiceResponse.getResult().getData().getPastServices()));
                }
            }
        }
    }
}
