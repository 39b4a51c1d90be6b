/*
 * Handles the reply to a value-added service request sent from
 * OnSiteConsultancyCollectInfoActivity, and dismisses the loader first on every reply. A success
 * status whose result carries a message opens the main screen and toasts that message. A result
 * without a message, or any non-success status, shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;

public final class OnSiteConsultancyResponseListener implements NetworkManagerListener {
    public final OnSiteConsultancyCollectInfoActivity activity;

    public OnSiteConsultancyResponseListener(OnSiteConsultancyCollectInfoActivity onSiteConsultancyCollectInfoActivity) {
        this.activity = onSiteConsultancyCollectInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(restResponse.getStatus())) {
            ValueAddedServiceRequestResponse valueAddedServiceRequestResponse = (ValueAddedServiceRequestResponse) restResponse;
            if (valueAddedServiceRequestResponse.getResult() != null) {
                if (valueAddedServiceRequestResponse.getResult().getMessage() != null) {
                    // The main screen is opened before the server's message is toasted, and the
                    // toast uses the application context so it outlives the activity.
                    activity.openMainScreen();
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), valueAddedServiceRequestResponse.getResult().getMessage(), 1);
                    return;
                }
                // The server's message uses toast type 1, while both error paths use type 3.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                return;
            }
            // A success reply with a null result returns silently, leaving the user on the form
            // with no toast.
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
    }
}
