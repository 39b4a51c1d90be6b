/*
 * Network callback for the expert landing screen. On a success status it reads the phone number
 * from the expert response, keeps it on the activity and appends it to the dial prompt.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.responseObjects.AskExpertResponse;

public final class ExpertsLandingResponseListener2 implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;

    public ExpertsLandingResponseListener2(ExpertsLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            if ("success".equals(response.getStatus())) {
                // The cast expects an AskExpertResponse. Any other type throws, the catch below
                // takes it, and the dial text stays as it was.
                AskExpertResponse expertResponse = (AskExpertResponse) response;
                if (expertResponse.getResult() != null) {
                    activity.phoneNumber = expertResponse.getResult().getValue();
                    // For a number value n, the text becomes the dial string resource, a space, n
                    // and a closing period.
                    activity.askTheExpertDial.setText(activity.getResources().getString(R.string.ask_the_expert_dial)
                            + " " + activity.phoneNumber + ".");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
