package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ConsultancyFeedbackResponseListener implements NetworkManagerListener {

    public final ConsultancyFeedbackActivity activity;

    public ConsultancyFeedbackResponseListener(ConsultancyFeedbackActivity activity) { this.activity = activity; }


    @Override
    public final void onResponse(RestResponse restResponse) {
        // A case-sensitive "success" closes the feedback screen. Any other status keeps it open
        // and hands the response to AppHelpers.showRestErrorMessage with the application context.
        if ("success".equals(restResponse.getStatus())) {
            activity.finish();
        }else{
            AppHelpers.showRestErrorMessage(restResponse, activity.getApplicationContext(), 3);
        }
    }
}
