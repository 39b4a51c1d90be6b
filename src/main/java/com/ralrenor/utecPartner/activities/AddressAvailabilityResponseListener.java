/*
 * Handles the service-availability lookup result for the address change screen by switching
 * between two layouts and the save button. It first refreshes the address views. It shows the
 * available layout and save button only when the status is "success" and the result's flag is
 * Boolean true. Every other outcome shows the unavailable layout and hides save: a missing result,
 * a null or false flag, a non-success status or a thrown exception. Each branch dismisses the
 * activity's loader.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.responseObjects.ServiceAvailabilityResponse;

public final class AddressAvailabilityResponseListener implements NetworkManagerListener {
  public final GlobalAddressChangeActivity activity;

  public AddressAvailabilityResponseListener(GlobalAddressChangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse response) {
    // Runs before any status check, so the address views refresh even when the lookup fails.
    activity.updateAddressViews();

    try {
      if ("success".equals(response.getStatus())) {
        // A success response is cast to ServiceAvailabilityResponse; any other type throws
        // ClassCastException, which the catch below turns into the unavailable state.
        final ServiceAvailabilityResponse serviceAvailabilityResponse
            = (ServiceAvailabilityResponse) response;
        if (serviceAvailabilityResponse.getResult() == null) {
          activity.serviceAvailableLayout.setVisibility(View.GONE);
          activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
          activity.saveButton.setVisibility(View.GONE);
          activity.loaderView.dismissUtecLoader(activity);
        } else if (serviceAvailabilityResponse.getResult().getIsServiceAvailable() != null
            && serviceAvailabilityResponse.getResult().getIsServiceAvailable()) {
          activity.serviceAvailableLayout.setVisibility(View.VISIBLE);
          activity.serviceUnavailableLayout.setVisibility(View.GONE);
          activity.saveButton.setVisibility(View.VISIBLE);
          activity.loaderView.dismissUtecLoader(activity);
        } else {
          activity.serviceAvailableLayout.setVisibility(View.GONE);
          activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
          activity.saveButton.setVisibility(View.GONE);
          activity.loaderView.dismissUtecLoader(activity);
        }
      } else {
        activity.serviceAvailableLayout.setVisibility(View.GONE);
        activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
        activity.saveButton.setVisibility(View.GONE);
        activity.loaderView.dismissUtecLoader(activity);
      }
    } catch (Exception e) {
      // Any exception in the branches above, such as a failed cast, shows the default error toast
      // and still falls back to the unavailable state with the loader dismissed.
      AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
          activity.getResources().getString(R.string.common_default_error_message),
          3);
      e.getMessage();
      activity.serviceAvailableLayout.setVisibility(View.GONE);
      activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
      activity.saveButton.setVisibility(View.GONE);
      activity.loaderView.dismissUtecLoader(activity);
    }
  }
}
