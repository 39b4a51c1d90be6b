/*
 * Passes the result of a create-service network call back to the schedule-call activity. The
 * submit listener makes one of these for each createService call and hands it the request it sent.
 * onResponse gives the server response to the activity's handleCreateServiceResponse.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles response from creation service network call
 */
public final class ScheduleCallResponseListener implements NetworkManagerListener {

    public final ScheduleCallActivity3D activity; // activity
    public final CreateServiceRequest request; // request


    /**
     * Constructor
     * @param activity activity
     * @param request request
     */
    public ScheduleCallResponseListener(ScheduleCallActivity3D activity, CreateServiceRequest request) {
        this.activity = activity;
        this.request = request;
    }


    @Override
    public void onResponse(RestResponse serverResponse) {
        // Every response goes through unchanged. The activity decides what a success or an error
        // means.
        activity.handleCreateServiceResponse(serverResponse);
    }
}
