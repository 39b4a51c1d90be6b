/*
 * Handles the reply to a service availability check on the address change screen. Each reply first
 * refreshes the address views, then switches four of the activity's views between two states. Only
 * a success status whose result has isServiceAvailable set to true shows the available layout and
 * the save button. Every other outcome shows the unavailable layout and hides save: a null or
 * false flag, a missing result, a non-success status or an exception while reading. Every path
 * ends by dismissing the loader.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

public final class GlobalAddressServiceAvailabilityListener implements NetworkManagerListener {
    public final GlobalAddressChangeActivityNew activity;

    public GlobalAddressServiceAvailabilityListener(GlobalAddressChangeActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Runs before the status is read, so the address views are refreshed even when the check
        // fails.
        activity.updateAddressViews();
        try {
            if ("success".equals(response.getStatus())) {
                ServiceAvailabilityResponse data = (ServiceAvailabilityResponse) response;
                if (data.getResult() != null) {
                    // A null flag is treated like false, so saving stays blocked unless the server
                    // answers with an explicit true.
                    if (data.getResult().getIsServiceAvailable() == null || !data.getResult().getIsServiceAvailable()) {
                        this.activity.serviceContainer.setVisibility(View.VISIBLE);
                        this.activity.serviceAvailableLayout.setVisibility(View.GONE);
                        this.activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                        this.activity.saveButton.setVisibility(View.GONE);
                    } else {
                        this.activity.serviceContainer.setVisibility(View.VISIBLE);
                        this.activity.serviceAvailableLayout.setVisibility(View.VISIBLE);
                        this.activity.serviceUnavailableLayout.setVisibility(View.GONE);
                        this.activity.saveButton.setVisibility(View.VISIBLE);
                    }
                    // The loader is dismissed inside each branch rather than after the try, so the
                    // catch path needs its own call below.
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                } else {
                    this.activity.serviceContainer.setVisibility(View.VISIBLE);
                    this.activity.serviceAvailableLayout.setVisibility(View.GONE);
                    this.activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                    this.activity.saveButton.setVisibility(View.GONE);
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                }
            } else {
                this.activity.serviceContainer.setVisibility(View.VISIBLE);
                this.activity.serviceAvailableLayout.setVisibility(View.GONE);
                this.activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                this.activity.saveButton.setVisibility(View.GONE);
                this.activity.loaderView.dismissUtecLoader(this.activity);
            }
        } catch (Exception e) {
            // Reached when reading the reply throws, for example when the cast to
            // ServiceAvailabilityResponse fails. After the default error toast, the views fall
            // back to the unavailable state.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            this.activity.serviceContainer.setVisibility(View.VISIBLE);
            this.activity.serviceAvailableLayout.setVisibility(View.GONE);
            this.activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
            this.activity.saveButton.setVisibility(View.GONE);
            this.activity.loaderView.dismissUtecLoader(this.activity);
        }
    }
}
