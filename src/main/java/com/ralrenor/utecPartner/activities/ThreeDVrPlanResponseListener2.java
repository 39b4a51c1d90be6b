/*
 * Callback for the 3D VR plan request that dismisses the activity's loader, then hands the raw
 * response, of any status, to handleThreeDVrPlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ThreeDVrPlanResponseListener2 implements NetworkManagerListener {
    public final DesignThreeDVrPlanActivity activity;

    public ThreeDVrPlanResponseListener2(DesignThreeDVrPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before handleThreeDVrPlanResponse runs, for every response whatever its
        // status.
        activity.loaderView.dismissUtecLoader(activity);
        String message = "Response " + response;
        activity.handleThreeDVrPlanResponse(response);
    }
}
