/*
 * Forwards every reply, whatever its status, unchanged to the detail activity's
 * handleFeedbackStatus, so all feedback status handling lives in that activity method.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class VisualizationDetailResponseListener5 implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;
    public final String url;

    public VisualizationDetailResponseListener5(VisualizationDetailActivityNew visualizationDetailActivityNew, String url) {
        this.activity = visualizationDetailActivityNew;
        this.url = url;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFeedbackStatus(restResponse);
    }
}
