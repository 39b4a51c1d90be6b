/*
 * Forwards each network response for the add-project submit to
 * ExpertAddProjectActivity.handleSubmitResponse, always passing false as the second argument, so
 * all response handling lives in the activity.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class AddProjectResponseListener implements NetworkManagerListener {
    public final ExpertAddProjectActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleSubmitResponse(restResponse, false);
    }

    public AddProjectResponseListener(ExpertAddProjectActivity expertAddProjectActivity) {
        activity = expertAddProjectActivity;
    }
}
