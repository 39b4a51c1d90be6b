/*
 * Handles the home bundle reply for the on-site consultancy screen. It stores the service list and
 * image base URL on the activity, then builds a ServiceRequest from those services' ids and the
 * pincode and sends it. The stored homeServiceItems and imageBaseUrl stay on the activity for
 * later use.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the on-site construction services and the image base URL, then asks which of them are
 * offered at the pincode; the answer arrives in onServiceAvailable.
 */
public final class HomeBundleResponseListener implements NetworkManagerListener<String> {
    public final OnSiteConsultancyTestingActivity activity;
    public final String pincode;

    public HomeBundleResponseListener(OnSiteConsultancyTestingActivity activity, String pincode) {
        this.activity = activity;
        this.pincode = pincode;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before parsing, so it is already gone when the error toast shows
        // or the next request is sent.
        activity.loaderView.dismissUtecLoader(activity);
        // The chain of getters, the cast and the pincode parse can all throw. Any exception ends
        // in the default toast, and no service request is sent.
        try {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                HomeBundleResponse response = (HomeBundleResponse) restResponse;
                // String.valueOf turns a null base URL into the text "null" rather than null.
                activity.imageBaseUrl = String.valueOf(response.getPayload().getBaseImageUrl());
                activity.homeServiceItems = response.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction();
                List<Long> serviceIds = new ArrayList<>();
                for (HomeServiceItem item : activity.homeServiceItems) {
                    // The ids go into the list in the same order as homeServiceItems, each cast to
                    // long.
                    serviceIds.add((long) item.getId());
                }
                ServiceRequest request = new ServiceRequest();
                // The pincode string must be all digits: "560001" becomes 560001L, while an empty
                // or non-numeric string throws and lands in the catch.
                request.setPincode(Long.parseLong(pincode));
                request.setAppId(null);
                request.setServiceId(serviceIds);
                // The same loader view is handed to the service request.
                ServiceCommunicator.Companion.sendRequest(activity, request, activity.loaderView);
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
