/*
 * Network callback for creating a service from the 2D call schedule screen; it forwards the
 * response to the activity's handleServiceResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TwodCallScheduleResponseListener implements NetworkManagerListener {
    /**
     * Request supplied at construction and kept with the activity reference; onResponse passes
     * only the response on.
     */
    public final CreateServiceRequest request;
    public final TwodCallScheduleActivity activity;

    public TwodCallScheduleResponseListener(TwodCallScheduleActivity activity, CreateServiceRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleServiceResponse(restResponse);
    }
}
