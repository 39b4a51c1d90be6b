/*
 * Receives the direction details network response and, when its status is success, passes the
 * payload to the activity for binding. A failure while binding shows a generic error toast. Any
 * other failure, such as a null response or a response of another type, is swallowed without
 * feedback.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetDirectionDetailsResponse;

/**
 * Handles the direction details response in {@link VaastuDirectionDetailsActivity}.
 * Binds the response payload to the activity.
 */
public final class DirectionDetailsResponseListener implements NetworkManagerListener {
    public DirectionDetailsResponseListener(final VaastuDirectionDetailsActivity activity) {
        this.vaastuDirectionDetailsActivity = activity;
    }

    public final VaastuDirectionDetailsActivity vaastuDirectionDetailsActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // The status match ignores case, and any non-success status does nothing at all, with
            // no toast.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                GetDirectionDetailsResponse response = (GetDirectionDetailsResponse) restResponse;
                try {
                    vaastuDirectionDetailsActivity.bindDirectionDetails(response.getPayload());
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(vaastuDirectionDetailsActivity.getApplicationContext(), vaastuDirectionDetailsActivity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception e) {
            // This outer catch covers the status call and the cast, and the exception is
            // discarded.
            e.toString();
        }
    }
}
