/*
 * Switches the material search map screen between its data and empty layouts based on a service
 * availability reply. Only a success status with a non-null result whose availability flag is true
 * starts the material fetch and reveals the data and filter views. Every other outcome shows the
 * empty view and hides the data, the map wrapper and the filters. Each path dismisses the loader,
 * and an exception also shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

public final class ServiceAvailabilityResponseListener3 implements NetworkManagerListener {
    public final MaterialSearchListMapsActivity activity;

    public ServiceAvailabilityResponseListener3(MaterialSearchListMapsActivity materialSearchListMapsActivity) {
        this.activity = materialSearchListMapsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if ("success".equals(restResponse.getStatus())) {
                ServiceAvailabilityResponse response = (ServiceAvailabilityResponse) restResponse;
                if (response.getResult() != null) {
                    // A null flag counts as unavailable, just as false does.
                    if (response.getResult().getIsServiceAvailable() != null && response.getResult().getIsServiceAvailable().booleanValue()) {
                        // The loader shown here is dismissed at the end of this block, as soon as
                        // fetchMaterials and the list setup have returned.
                        activity.loaderView.showUtecLoader(activity);
                        activity.emptyView.setVisibility(View.GONE);
                        activity.addLocationView.setVisibility(View.GONE);
                        activity.materialHelper.fetchMaterials(activity.dataFetchListener);
                        activity.setupVerticalList();
                        activity.dataView.setVisibility(View.VISIBLE);
                        activity.filterContainerView.setVisibility(View.VISIBLE);
                        activity.filtersRecyclerView.setVisibility(View.VISIBLE);
                        activity.addLocationView.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.GONE);
                    } else {
                        // Unlike the available case, this path leaves addLocationView as it was.
                        activity.setupVerticalList();
                        activity.dataView.setVisibility(View.GONE);
                        activity.mapWrapper.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.filterContainerView.setVisibility(View.GONE);
                        activity.filtersRecyclerView.setVisibility(View.GONE);
                    }
                    activity.loaderView.dismissUtecLoader(activity);
                    return;
                }
                // A success status with no result falls through to the same empty layout as an
                // unavailable area.
                activity.setupVerticalList();
                activity.dataView.setVisibility(View.GONE);
                activity.mapWrapper.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.filterContainerView.setVisibility(View.GONE);
                activity.filtersRecyclerView.setVisibility(View.GONE);
                activity.loaderView.dismissUtecLoader(activity);
                return;
            }
            // Any non-success status also ends in the empty layout, without a toast.
            activity.setupVerticalList();
            activity.dataView.setVisibility(View.GONE);
            activity.mapWrapper.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.filterContainerView.setVisibility(View.GONE);
            activity.filtersRecyclerView.setVisibility(View.GONE);
            activity.loaderView.dismissUtecLoader(activity);
        } catch (Exception ex) {
            // Covers failures such as the cast or any of the helper calls. Unlike the other empty
            // paths, setupVerticalList is not called here, and the user gets the default error
            // toast.
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            ex.getMessage();
            activity.dataView.setVisibility(View.GONE);
            activity.mapWrapper.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.filterContainerView.setVisibility(View.GONE);
            activity.filtersRecyclerView.setVisibility(View.GONE);
        }
    }
}
