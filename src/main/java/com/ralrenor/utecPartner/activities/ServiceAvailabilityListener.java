/*
 * Handles one availability reply from a batch that SelectValueServicesActivity sends, one request
 * per service in members. Each reply raises the activity's checkedServiceCount. When the service
 * is available, the reply puts its ServiceInfo at the same position in allServices and
 * selectedServices and sets serviceAvailable to 1. The reply that brings the count to the size of
 * members dismisses the loader. It then either shows the unavailable layout or compacts both lists
 * and rebuilds the recycler view. The counter and the flag live on the activity and are shared by
 * every listener in the batch.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

public final class ServiceAvailabilityListener implements NetworkManagerListener {
    public final SelectValueServicesActivity activity;
    public final List members;
    /**
     * Index of this listener's service in members, also used as the slot in allServices and
     * selectedServices, so all three lists must hold an element at this index.
     */
    public final int position;

    public ServiceAvailabilityListener(SelectValueServicesActivity activity, List members, int position) {
        this.activity = activity;
        this.members = members;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        int position = this.position;
        ServiceInfo info = (ServiceInfo) members.get(position);
        int size = members.size();
        try {
            // Counted before the status check, so failed or unavailable replies still move the
            // batch toward completion.
            activity.checkedServiceCount++;
            if ("success".equals(response.getStatus())) {
                ServiceAvailabilityResponse availabilityResponse = (ServiceAvailabilityResponse) response;
                if (availabilityResponse.getResult() != null
                        && availabilityResponse.getResult().getIsServiceAvailable() != null
                        && availabilityResponse.getResult().getIsServiceAvailable()) {
                    activity.serviceAvailable = 1;
                    activity.allServices.set(position, info);
                    activity.selectedServices.set(position, info);
                }
            }
            // Once every service has been checked, show the results
            if (activity.checkedServiceCount == size) {
                activity.loaderView.dismissUtecLoader(activity);
                // serviceAvailable is still 0 here only if no reply in the batch set it; for
                // example, three services with none available show the unavailable layout.
                if (activity.serviceAvailable == 0) {
                    activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                } else {
                    activity.serviceUnavailableLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    ArrayList<ServiceInfo> availableServices = new ArrayList<>();
                    ArrayList<ServiceInfo> availableDisplayServices = new ArrayList<>();
                    for (int i = 0; i < activity.allServices.size(); i++) {
                        if (activity.allServices.get(i) != null) {
                            availableServices.add(activity.allServices.get(i));
                        }
                    }
                    for (int i = 0; i < activity.selectedServices.size(); i++) {
                        if (activity.selectedServices.get(i) != null) {
                            availableDisplayServices.add(activity.selectedServices.get(i));
                        }
                    }
                    // Move the available services to the front and clear the remaining slots
                    for (int i = 0; i < activity.allServices.size(); i++) {
                        // Example: allServices [A, null, C] gives availableServices [A, C] and
                        // becomes [A, C, null]; the list sizes never change.
                        if (availableServices.size() > i) {
                            activity.allServices.set(i, availableServices.get(i));
                        } else {
                            activity.allServices.set(i, null);
                        }
                    }
                    for (int i = 0; i < activity.selectedServices.size(); i++) {
                        if (availableDisplayServices.size() > i) {
                            activity.selectedServices.set(i, availableDisplayServices.get(i));
                        } else {
                            activity.selectedServices.set(i, null);
                        }
                    }
                    activity.setupRecyclerView();
                }
            }
        } catch (Exception e) {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
        }
    }
}
