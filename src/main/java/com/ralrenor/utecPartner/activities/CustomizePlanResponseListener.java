/*
 * Forwards a network reply for one plan to the 2D plan customization screen's handleResponse,
 * along with the plan's list position and a false flag, so one screen handler can serve replies
 * for several plans.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class CustomizePlanResponseListener implements NetworkManagerListener {
    public final CustomizeTwoDPlanActivity planActivity;
    public final int planPosition;

    public CustomizePlanResponseListener(CustomizeTwoDPlanActivity planActivity, int planPosition) {
        this.planActivity = planActivity;
        this.planPosition = planPosition;
    }

    @Override
    public void onResponse(RestResponse response) {
        planActivity.handleResponse(response, planPosition, false);
    }
}
