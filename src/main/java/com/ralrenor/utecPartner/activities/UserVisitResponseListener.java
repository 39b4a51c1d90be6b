package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to the consultancy module's visit update. The screen has already moved on to
 * RaiseServiceRequestLandingActivity, so the reply only records that the update was answered.
 */
public final class UserVisitResponseListener implements NetworkManagerListener {
    public final ConsultancyServicesMainActivity activity;

    public UserVisitResponseListener(ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && !"success".equals(response.getStatus())) {
            android.util.Log.w(ConsultancyServicesMainActivity.TAG, "updateUserModuleVisits: " + response.getStatus());
        }
    }
}
