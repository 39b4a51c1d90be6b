package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

/**
 * Shows the experts list or the empty view, depending on whether service is available.
 */
public final class ServiceAvailabilityResponseListener4 implements NetworkManagerListener {

    public final ActiveExpertActivity activity;

    public ServiceAvailabilityResponseListener4(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        final ActiveExpertActivity this$0 = activity;

        try {
            if ("success".equals(response.getStatus())) {
                final ServiceAvailabilityResponse serviceAvailabilityResponse = (ServiceAvailabilityResponse) response;
                if (serviceAvailabilityResponse.getResult() != null) {
                    // if service is available then show the experts
                    if (serviceAvailabilityResponse.getResult().getIsServiceAvailable() != null && serviceAvailabilityResponse.getResult().getIsServiceAvailable()) {
                        // Experts are fetched only when the active category has none; otherwise
                        // the existing list is reused.
                        if (this$0.expertHelper.getExpertsOfActiveCategory().isEmpty()) {
                            this$0.expertHelper.fetchExperts(this$0.dataFetchListener);
                        }
                        // The recycler views are set up even while a fetch started just above may
                        // still be running.
                        this$0.setupRecyclerViews();
                        this$0.dataView.setVisibility(View.VISIBLE);
                        this$0.mapWrapper.setVisibility(View.GONE);
                        this$0.binding.expertSelectionTwoTabs.setVisibility(View.VISIBLE);
                        this$0.noAddressLayout.setVisibility(View.GONE);
                        this$0.emptyView.setVisibility(View.GONE);
                    }
                    // if service is not available then show the empty view
                    else {
                        // This path leaves noAddressLayout as it was, unlike the available path,
                        // which hides it.
                        this$0.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                        this$0.mapWrapper.setVisibility(View.GONE);
                        this$0.emptyView.setVisibility(View.VISIBLE);
                        this$0.dataView.setVisibility(View.GONE);
                    }
                    // Progress is dismissed on every path, including the catch block.
                    this$0.dismissProgress();
                } else {
                    this$0.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                    this$0.mapWrapper.setVisibility(View.GONE);
                    this$0.emptyView.setVisibility(View.VISIBLE);
                    this$0.dataView.setVisibility(View.GONE);
                    this$0.dismissProgress();
                }
            } else {
                // Any status other than an exact "success" gets the same empty view as "not
                // available".
                this$0.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                this$0.mapWrapper.setVisibility(View.GONE);
                this$0.emptyView.setVisibility(View.VISIBLE);
                this$0.dataView.setVisibility(View.GONE);
                this$0.dismissProgress();
            }
        } catch (Exception e) {
            // An exception shows the default error and then falls back to the empty view.
            AndroidDesignHelper.showStatusToast(this$0.getApplicationContext(), this$0.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            this$0.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
            this$0.mapWrapper.setVisibility(View.GONE);
            this$0.emptyView.setVisibility(View.VISIBLE);
            this$0.dataView.setVisibility(View.GONE);
            this$0.dismissProgress();
        }
    }
}
