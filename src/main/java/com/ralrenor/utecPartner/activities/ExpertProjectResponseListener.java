/*
 * Hands each response to a submitted expert project to handleSubmitResponse of the add project
 * activity with the flag true. The listener keeps no state other than that activity.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExpertProjectResponseListener implements NetworkManagerListener {
    public final ExpertAddProjectActivity activity;

    public ExpertProjectResponseListener(ExpertAddProjectActivity expertAddProjectActivity) {
        this.activity = expertAddProjectActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleSubmitResponse(restResponse, true);
    }
}
