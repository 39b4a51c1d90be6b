/*
 * Turns the service-availability reply into one of two screen states on the location activity. One
 * state shows the serviceable layout and hides the unserviceable one. The other does the reverse
 * and fills in the "try a different location" and "service unavailable" texts. Only a "success"
 * status whose result has an isServiceAvailable flag of true gives the serviceable state. A false
 * or null flag, a missing result, any other status and any thrown exception all give the
 * unserviceable state. Every branch dismisses the activity's loader, and the exception branch also
 * shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

/**
 * ServiceAvailabilityResponseListener2 is a {@link NetworkManagerListener} implemented object
 * that casts the response from {@link RestResponse} to locational service response and
 * updates the views based on the response status
 */

public final class ServiceAvailabilityResponseListener2 implements NetworkManagerListener {

    public final IHBValuePlusActivity locationActivity;

    public ServiceAvailabilityResponseListener2(IHBValuePlusActivity activity) {
        this.locationActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // Comparing against the literal keeps a null status on the failure branch; a null
            // response throws here and is handled by the catch block.
            if ("success".equals(response.getStatus())) {
                // A reply of another class throws ClassCastException here and so also ends in the
                // catch block.
                ServiceAvailabilityResponse serviceAvailabilityResponse =(ServiceAvailabilityResponse)response;

                if((serviceAvailabilityResponse != null) && (serviceAvailabilityResponse.getResult() != null)){
                    // The null check comes first because unboxing a null Boolean throws; a null
                    // flag is treated the same as false.
                    if ((serviceAvailabilityResponse.getResult().getIsServiceAvailable() != null) && serviceAvailabilityResponse.getResult().getIsServiceAvailable()) {
                        locationActivity.serviceableAreaLayout.setVisibility(View.VISIBLE);
                        locationActivity.unserviceableAreaLayout.setVisibility(View.GONE);
                    }  else {
                        locationActivity.serviceableAreaLayout.setVisibility(View.GONE);
                        locationActivity.unserviceableAreaLayout.setVisibility(View.VISIBLE);

                        locationActivity.tryDifferentLocationText.setText(locationActivity.getResources().getString(R.string.ga_diff_location));
                        locationActivity.serviceUnavailableText.setText(locationActivity.getResources().getString(R.string.ga_service_unavailable));
                    }
                    // Placed after both visibility branches so the loader closes only once the
                    // screen state is set.
                    locationActivity.loaderView.dismissUtecLoader(locationActivity);
                } else {
                    locationActivity.serviceableAreaLayout.setVisibility(View.GONE);
                    locationActivity.unserviceableAreaLayout.setVisibility(View.VISIBLE);

                    locationActivity.tryDifferentLocationText.setText(locationActivity.getResources().getString(R.string.ga_diff_location));
                    locationActivity.serviceUnavailableText.setText(locationActivity.getResources().getString(R.string.ga_service_unavailable));
                    locationActivity.loaderView.dismissUtecLoader(locationActivity);
                }
            } else {

                locationActivity.serviceableAreaLayout.setVisibility(View.GONE);
                locationActivity.unserviceableAreaLayout.setVisibility(View.VISIBLE);

                locationActivity.tryDifferentLocationText.setText(locationActivity.getResources().getString(R.string.ga_diff_location));
                locationActivity.serviceUnavailableText.setText(locationActivity.getResources().getString(R.string.ga_service_unavailable));
                locationActivity.loaderView.dismissUtecLoader(locationActivity);
            }
        } catch(Exception exp) {
            // Reached for a null response, a reply of another class or any failure above. It ends
            // in the same unserviceable state as the other failure branches, with the error toast
            // added first.
            AndroidDesignHelper.showStatusToast(locationActivity.getApplicationContext(),
                    locationActivity.getResources().getString(R.string.common_default_error_message),
                    3);
            exp.getMessage();
            locationActivity.loaderView.dismissUtecLoader(locationActivity);

            locationActivity.serviceableAreaLayout.setVisibility(View.GONE);
            locationActivity.unserviceableAreaLayout.setVisibility(View.VISIBLE);

            locationActivity.tryDifferentLocationText.setText(locationActivity.getResources()
                    .getString(R.string.ga_diff_location));

            locationActivity.serviceUnavailableText.setText(locationActivity.getResources()
                    .getString(R.string.ga_service_unavailable));
        }
    }
}
