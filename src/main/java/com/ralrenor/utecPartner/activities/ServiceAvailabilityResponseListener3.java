package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

/**
 * Switches the materials map screen between the data views and the empty view, depending on
 * service availability.
 */
public final class ServiceAvailabilityResponseListener3 implements NetworkManagerListener {
    public final MaterialSearchListMapsActivity activity;

    public ServiceAvailabilityResponseListener3(MaterialSearchListMapsActivity materialSearchListMapsActivity) {
        this.activity = materialSearchListMapsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        MaterialSearchListMapsActivity materialSearchListMapsActivity = this.activity;
        try {
            // restResponse must be non-null; a null response ends in the exception branch.
            if ("success".equals(restResponse.getStatus())) {
                ServiceAvailabilityResponse response = (ServiceAvailabilityResponse) restResponse;
                if (response.getResult() != null) {
                    // Only an explicit true counts as available. A null flag takes the unavailable
                    // layout.
                    if (response.getResult().getIsServiceAvailable() != null && response.getResult().getIsServiceAvailable().booleanValue()) {
                        // The loader is shown here and dismissed after the branch, right after
                        // fetchMaterials is started.
                        materialSearchListMapsActivity.loaderView.showUtecLoader(materialSearchListMapsActivity);
                        materialSearchListMapsActivity.emptyView.setVisibility(View.GONE);
                        materialSearchListMapsActivity.addLocationView.setVisibility(View.GONE);
                        materialSearchListMapsActivity.materialHelper.fetchMaterials(materialSearchListMapsActivity.dataFetchListener);
                        materialSearchListMapsActivity.setupVerticalList();
                        materialSearchListMapsActivity.dataView.setVisibility(View.VISIBLE);
                        materialSearchListMapsActivity.filterContainerView.setVisibility(View.VISIBLE);
                        materialSearchListMapsActivity.filtersRecyclerView.setVisibility(View.VISIBLE);
                        materialSearchListMapsActivity.addLocationView.setVisibility(View.GONE);
                        materialSearchListMapsActivity.emptyView.setVisibility(View.GONE);
                    } else {
                        materialSearchListMapsActivity.setupVerticalList();
                        materialSearchListMapsActivity.dataView.setVisibility(View.GONE);
                        materialSearchListMapsActivity.mapWrapper.setVisibility(View.GONE);
                        materialSearchListMapsActivity.emptyView.setVisibility(View.VISIBLE);
                        materialSearchListMapsActivity.filterContainerView.setVisibility(View.GONE);
                        materialSearchListMapsActivity.filtersRecyclerView.setVisibility(View.GONE);
                    }
                    materialSearchListMapsActivity.loaderView.dismissUtecLoader(materialSearchListMapsActivity);
                    return;
                }
                // A null result gets the same layout as unavailable service.
                materialSearchListMapsActivity.setupVerticalList();
                materialSearchListMapsActivity.dataView.setVisibility(View.GONE);
                materialSearchListMapsActivity.mapWrapper.setVisibility(View.GONE);
                materialSearchListMapsActivity.emptyView.setVisibility(View.VISIBLE);
                materialSearchListMapsActivity.filterContainerView.setVisibility(View.GONE);
                materialSearchListMapsActivity.filtersRecyclerView.setVisibility(View.GONE);
                materialSearchListMapsActivity.loaderView.dismissUtecLoader(materialSearchListMapsActivity);
                return;
            }
            // A non-success status gets the same layout as unavailable service.
            materialSearchListMapsActivity.setupVerticalList();
            materialSearchListMapsActivity.dataView.setVisibility(View.GONE);
            materialSearchListMapsActivity.mapWrapper.setVisibility(View.GONE);
            materialSearchListMapsActivity.emptyView.setVisibility(View.VISIBLE);
            materialSearchListMapsActivity.filterContainerView.setVisibility(View.GONE);
            materialSearchListMapsActivity.filtersRecyclerView.setVisibility(View.GONE);
            materialSearchListMapsActivity.loaderView.dismissUtecLoader(materialSearchListMapsActivity);
        } catch (Exception ex) {
            materialSearchListMapsActivity.loaderView.dismissUtecLoader(materialSearchListMapsActivity);
            AndroidDesignHelper.showStatusToast(materialSearchListMapsActivity.getApplicationContext(), materialSearchListMapsActivity.getResources().getString(R.string.common_default_error_message), 3);
            ex.getMessage();
            materialSearchListMapsActivity.dataView.setVisibility(View.GONE);
            materialSearchListMapsActivity.mapWrapper.setVisibility(View.GONE);
            materialSearchListMapsActivity.emptyView.setVisibility(View.VISIBLE);
            materialSearchListMapsActivity.filterContainerView.setVisibility(View.GONE);
            materialSearchListMapsActivity.filtersRecyclerView.setVisibility(View.GONE);
        }
    }
}
