/*
 * Network callback that takes no action on the reply; it holds no state, so the single static
 * instance can serve every caller.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExperienceThreeDPlanResponseListener implements NetworkManagerListener {
    public static final ExperienceThreeDPlanResponseListener instance = new ExperienceThreeDPlanResponseListener();

    @Override
    public void onResponse(RestResponse response) {
        // The response is ignored.
    }
}
