/*
 * Handles the reply to posting customised data: a success status with a result shows nothing,
 * while any other status shows the default error toast. The whole body sits in a try, so a reply
 * that is not a PostTypicalResponse, or any failure while showing the toast, is dropped silently.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostTypicalResponse;

public final class CustomiseDataResponseListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseDataResponseListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // A case-sensitive match; any other status, including null, reaches the error toast.
            if ("success".equals(response.getStatus())) {
                PostTypicalResponse typicalResponse = (PostTypicalResponse) response;
                if (typicalResponse.getResult() != null) {
                    // This inner catch shows the toast only if reading the result throws.
                    try {
                        typicalResponse.getResult();
                    } catch (Exception e) {
                        AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // errors while handling the response are ignored
        }
    }
}
