/*
 * Handles the list of value-added services for the selection screen. It hides the loader first. On
 * a success reply that has data, it sizes the activity's allServices and selectedServices lists to
 * the service count. If the network is available, it then sends one availability request per
 * service, using the cached pincode and the user's profession. Each answer goes to a
 * ServiceAvailabilityListener that holds the data list and that service's index.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.GetValueServicesResponse;

import java.util.Arrays;
import java.util.List;

public final class ValueServicesResponseListener implements NetworkManagerListener {
    public final SelectValueServicesActivity activity;

    public ValueServicesResponseListener(SelectValueServicesActivity selectValueServicesActivity) {
        this.activity = selectValueServicesActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        // A non-success status does nothing beyond hiding the loader.
        if ("success".equals(restResponse.getStatus())) {
            GetValueServicesResponse getValueServicesResponse = (GetValueServicesResponse) restResponse;
            if (!(getValueServicesResponse.getResult() == null || getValueServicesResponse.getResult().getData() == null)) {
                // Arrays.asList over a new array gives fixed-size lists filled with nulls, where
                // set by index works but add or remove throws. For example, three services give
                // two lists of three null slots, so slot i lines up with service i.
                activity.allServices = Arrays.asList(new ServiceInfo[getValueServicesResponse.getResult().getData().size()]);
                activity.selectedServices = Arrays.asList(new ServiceInfo[getValueServicesResponse.getResult().getData().size()]);
                List<ServiceInfo> data = getValueServicesResponse.getResult().getData();
                // With no network, no request is sent and both lists stay entirely null.
                if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                    for (int i = 0; i < data.size(); i++) {
                        ServiceAvailabilityRequest serviceAvailabilityRequest = new ServiceAvailabilityRequest(activity.preferencesHelper.getCacheAddressPincode(), data.get(i).getEngName(), activity.preferencesHelper.getUserProfession());
                        try {
                            // A RestError on one request shows a toast, and the loop moves on to
                            // the next service, so several failures produce several toasts.
                            PartnerDashboardServiceCommunicator.create(activity.getApplicationContext()).isServiceAvailable(serviceAvailabilityRequest, new ServiceAvailabilityListener(activity, data, i));
                        } catch (RestError e) {
                            e.getMessage();
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                }
            }
        }
    }
}
