/*
 * Handles the reply that lists ExpertProjectServiceOfferedActivity's selected services. A success
 * status closes the loader and appends any returned services to originalServices. A failed status
 * or an exception instead calls loadServiceFilters, closes the loader and shows the default error
 * message.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.SelectedServiceResponse;

import java.util.Objects;

public final class SelectedServiceListener implements NetworkManagerListener {


    public final ExpertProjectServiceOfferedActivity activity;

    public SelectedServiceListener(ExpertProjectServiceOfferedActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Throws before any work if the activity is null.
        Objects.requireNonNull(this.activity);
        try {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            // On success loadServiceFilters is not called from here; only the failure paths call
            // it.
            if ("success".equals(response.getStatus())) {
                SelectedServiceResponse serviceResponse = (SelectedServiceResponse) response;
                if (serviceResponse.getResult() != null) {
                    // addAll appends, so services from repeated replies are added to those already
                    // held.
                    this.activity.originalServices.addAll(serviceResponse.getResult());
                }
            } else {
                this.activity.loadServiceFilters();
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // The catch also covers a ClassCastException from the cast above and any failure in
            // the loader call.
            this.activity.loadServiceFilters();
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AppHelpers.showProjectServiceOfferedMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }

    }
}
