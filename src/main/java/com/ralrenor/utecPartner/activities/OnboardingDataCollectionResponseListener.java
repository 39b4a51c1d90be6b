package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DataCollectionData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.DataCollectionResponse;

/**
 * Data-collection lookup for the service id that a deep link left before login. An existing,
 * not yet submitted request of service type 18 or 19 goes on through postThreeDRequest; the
 * stored id is reset to "0" in every case.
 */
public final class OnboardingDataCollectionResponseListener implements NetworkManagerListener<String> {
    public final OnboardingOTPActivity activity;
    public final long serviceRequestId;

    public OnboardingDataCollectionResponseListener(OnboardingOTPActivity activity, long serviceRequestId) {
        this.activity = activity;
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                DataCollectionData payload = ((DataCollectionResponse) restResponse).payload;
                Long serviceTypeId = payload.serviceTypeId;
                if (Boolean.TRUE.equals(payload.isSrExists) && serviceTypeId != null
                        && (serviceTypeId == 18 || serviceTypeId == 19)
                        && (payload.isSRSubmitted == null || payload.isSRSubmitted != 1)) {
                    activity.postThreeDRequest(serviceRequestId, "filled_full_form");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        SharedPreferencesHelper.getInstance().setDatacollectionserviceId("0");
    }
}
