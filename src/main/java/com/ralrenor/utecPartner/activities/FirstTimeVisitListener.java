/*
 * Reads the first-visit lookup response and stores the first result's id, parsed as an integer, in
 * the activity's visitId. A null result list shows the default error toast, and statuses other
 * than an exact "success" are ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;

public final class FirstTimeVisitListener implements NetworkManagerListener {
    public final ConsultancyServicesMainActivity activity;

    public FirstTimeVisitListener(ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            try {
                GetUserVisitedFirstTimeResponse serviceResponse = (GetUserVisitedFirstTimeResponse) response;
                if (serviceResponse.getResult() != null) {
                    // Example: an id of "42" sets visitId to 42, while an empty result list or a
                    // non-numeric id throws and the catch below drops it without a message,
                    // leaving visitId unchanged.
                    activity.visitId = Integer.parseInt(serviceResponse.getResult().get(0).getId());
                    serviceResponse.getResult().get(0).getHasVisited();
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } catch (Exception e) {
            }
        }
    }
}
