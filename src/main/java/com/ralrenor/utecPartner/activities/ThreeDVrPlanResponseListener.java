/*
 * Handles a 3D/VR plan reply for DesignThreeDVrPlanActivity by dismissing its loader and then
 * passing the reply, whatever its status and even when null, to handleThreeDVrPlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ThreeDVrPlanResponseListener implements NetworkManagerListener {

    public final DesignThreeDVrPlanActivity activity;

    public ThreeDVrPlanResponseListener(DesignThreeDVrPlanActivity designThreeDVrPlanActivity) {
        this.activity = designThreeDVrPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first, so the loader is gone whatever the handler then does.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String message = "Response " + restResponse;
        this.activity.handleThreeDVrPlanResponse(restResponse);
    }

}
