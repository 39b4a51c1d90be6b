/*
 * Fills the location spinner of AvailabilityActivity from an available-regions reply. A null
 * reply, a non-success status, a null result or null districts each show the default error toast,
 * dismiss the loader and return. Otherwise the loader is dismissed and the districts are appended
 * to locationOptions. Each entry then becomes a SpinnerObject in spinnerList. A new
 * LocationCustomSpinnerAdapter over spinnerList is stored in activity.adapter, set on
 * locationSpinner, and followed by the spinner's item-selected and open/close listeners.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LocationCustomSpinnerAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.AvailableRegionsResponse;

import java.util.Objects;

public final class AvailabilityRegionsListener implements NetworkManagerListener {
    public final AvailabilityActivity activity;

    public AvailabilityRegionsListener(AvailabilityActivity availabilityActivity) {
        this.activity = availabilityActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // A null response or a non-success status shows the default error, dismisses
            // the loader and returns.
            if (restResponse == null || !"success".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.common_default_error_message), 3);
                activity.loaderView.dismissUtecLoader(activity);
                return;
            }
            AvailableRegionsResponse availableRegionsResponse = (AvailableRegionsResponse) restResponse;
            // Districts are needed for the spinner, so a missing result or district list is
            // treated like a failed status.
            if (availableRegionsResponse.getResult() == null || availableRegionsResponse.getResult().getDistricts() == null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.common_default_error_message), 3);
                activity.loaderView.dismissUtecLoader(activity);
                return;
            }
            // On this path the loader is dismissed once districts are known to be present.
            activity.loaderView.dismissUtecLoader(activity);
            // addAll appends to locationOptions, and the loop below walks that whole list from
            // index 0. For example, with 2 entries already held and 3 districts received,
            // spinnerList gains 5 SpinnerObjects.
            activity.locationOptions.addAll(availableRegionsResponse.getResult().getDistricts());
            for (int i = 0; i < activity.locationOptions.size(); i++) {
                // The same district string is used for both of the first two SpinnerObject
                // arguments.
                activity.spinnerList.add(new SpinnerObject(activity.locationOptions.get(i), activity.locationOptions.get(i), false));
            }
            LocationCustomSpinnerAdapter locationCustomSpinnerAdapter = new LocationCustomSpinnerAdapter(activity, activity.spinnerList, false, 0);
            activity.adapter = locationCustomSpinnerAdapter;
            activity.locationSpinner.setAdapter(locationCustomSpinnerAdapter);
            // Both listeners are attached only after the adapter is set, so their callbacks run
            // against a populated spinner.
            activity.locationSpinner.setOnItemSelectedListener(new AvailabilityItemSelectedListener(activity));
            activity.locationSpinner.setSpinnerEventsListener(new AvailabilitySpinnerEventsListener(activity));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
