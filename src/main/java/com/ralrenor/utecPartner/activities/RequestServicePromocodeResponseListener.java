/*
 * Handles the promocode request reply for a service request. A null or non-success reply dismisses
 * the loader and shows a long default error toast. A success reply dismisses the loader and moves
 * the activity to its next step with its stored service and request details.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RequestServicePromocodeResponseListener implements NetworkManagerListener {

    public final RequestServicePromocodeActivity activity;

    public RequestServicePromocodeResponseListener(RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        if (restResponse == null || !restResponse.getStatus().equals("success")) {
            activity.loaderView.dismissUtecLoader(activity);
            String message = activity.getResources().getString(R.string.common_default_error_message);
            AndroidDesignHelper.showLongToast(activity, message);
            return;
        }
        // The loader is dismissed before proceedToNextStep, so it is already gone when the next
        // step starts.
        activity.loaderView.dismissUtecLoader(activity);

        if ("success".equals(restResponse.getStatus())) {
            activity.proceedToNextStep(activity.serviceDetails, activity.requestDetails);
        }
    }
}
