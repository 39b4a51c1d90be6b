package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to the first-visit update of the VR module. The screen has already moved on to the info
 * screen, so the reply only records that the update was answered.
 */
public final class UserVisitResponseCallback implements NetworkManagerListener {
    public final PlanRaiseServiceRequestLandingActivity activity;

    public UserVisitResponseCallback(PlanRaiseServiceRequestLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && !"success".equals(response.getStatus())) {
            android.util.Log.w(PlanRaiseServiceRequestLandingActivity.TAG, "updateUserModuleVisits: " + response.getStatus());
        }
    }
}
