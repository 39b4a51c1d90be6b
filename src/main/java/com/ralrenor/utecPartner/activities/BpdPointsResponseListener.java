/*
 * Handles the reply to a points request for the corner main screen. On a status of success,
 * matched without regard to case, it casts the reply to the points response and writes the
 * summary's total claimable points into the activity's points text view.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointResponse;

public final class BpdPointsResponseListener implements NetworkManagerListener {
    public final UTCLCornerMainActivity activity;
    public final String tag;

    public BpdPointsResponseListener(UTCLCornerMainActivity uTCLCornerMainActivity, String tag) {
        this.activity = uTCLCornerMainActivity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String message = "--Mobile--->" + tag + "--->" + restResponse;
        try {
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                CallBPDPointResponse response = (CallBPDPointResponse) restResponse;
                response.toString();
                if (response.getPayload() != null) {
                    // Concatenating with the empty string turns the number into text before it is
                    // set on the view.
                    activity.bpdPoints.setText("" + response.getPayload().getSummary().getTotal_claimable_points());
                }
            }
        } catch (Exception e) {
            // Any exception here is only printed, such as a failed cast or a null summary, and the
            // text view keeps its old value.
            e.printStackTrace();
        }
    }
}
