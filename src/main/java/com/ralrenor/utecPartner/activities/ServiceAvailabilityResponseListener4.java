/*
 * Handles the service-availability reply on the active expert screen and switches which views are
 * shown. When the result says service is available, it fetches experts if none are held for the
 * active category, sets up the lists, and shows the data view with its tabs. In every other case
 * it shows the empty view and hides the tabs, map and data view; this includes a failed status, a
 * missing result and an exception. The progress indicator is dismissed on each path.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

public final class ServiceAvailabilityResponseListener4 implements NetworkManagerListener {

    public final ActiveExpertActivity activity;

    public ServiceAvailabilityResponseListener4(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        try {
            if ("success".equals(response.getStatus())) {
                final ServiceAvailabilityResponse serviceAvailabilityResponse = (ServiceAvailabilityResponse) response;
                if (serviceAvailabilityResponse.getResult() != null) {
                    // if service is available then show the experts
                    if (serviceAvailabilityResponse.getResult().getIsServiceAvailable() != null && serviceAvailabilityResponse.getResult().getIsServiceAvailable()) {
                        // Experts are only fetched when the active category has none, so a repeat
                        // reply reuses the list already held; fetched data goes to
                        // dataFetchListener.
                        if (activity.expertHelper.getExpertsOfActiveCategory().isEmpty()) {
                            activity.expertHelper.fetchExperts(activity.dataFetchListener);
                        }
                        // setupRecyclerViews runs straight after fetchExperts is called, not from
                        // dataFetchListener.
                        activity.setupRecyclerViews();
                        activity.dataView.setVisibility(View.VISIBLE);
                        activity.mapWrapper.setVisibility(View.GONE);
                        activity.binding.expertSelectionTwoTabs.setVisibility(View.VISIBLE);
                        // noAddressLayout is hidden only on this path; the empty-view paths leave
                        // it as it was.
                        activity.noAddressLayout.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.GONE);
                    }
                    // if service is not available then show the empty view
                    else {
                        activity.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                        activity.mapWrapper.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                        activity.dataView.setVisibility(View.GONE);
                    }
                    activity.dismissProgress();
                } else {
                    activity.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                    activity.mapWrapper.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.dataView.setVisibility(View.GONE);
                    activity.dismissProgress();
                }
            } else {
                activity.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
                activity.mapWrapper.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.dataView.setVisibility(View.GONE);
                activity.dismissProgress();
            }
        } catch (Exception e) {
            // Any exception above, such as a failed cast or a null field, lands here: the default
            // error is toasted and the same empty state is shown.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            activity.binding.expertSelectionTwoTabs.setVisibility(View.GONE);
            activity.mapWrapper.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.dataView.setVisibility(View.GONE);
            activity.dismissProgress();
        }
    }
}
