/*
 * Handles the response that follows a 2D design payment. A "success" status leaves the screen
 * unchanged; any other status shows the default error as a status toast with level 3, and an
 * exception while checking shows it as a long toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.Design2dResponse;

public final class TwoDPaymentResponseListener implements NetworkManagerListener {
    public final TwoDPaymentSuccessActivity activity;

    @Override  // com.ralrenor.utecPartner.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        final StringBuilder sb = new StringBuilder("Response ");
        sb.append(restResponse);
        // Any exception, such as a null status or a response of another type failing the cast,
        // shows the error toast.
        try {
            // The comparison is case-sensitive, so "SUCCESS" takes the error branch.
            if (restResponse.getStatus().equals("success")) {
                // Casting is the only work on success; a response of another type fails here and
                // reaches the catch below.
                final Design2dResponse design2dResponse = (Design2dResponse)restResponse;
            }
            else {
                // Uses the application context, so the toast does not depend on this activity
                // still being shown.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        catch (Exception ex) {
            // The exception path uses a long toast rather than the status toast.
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public TwoDPaymentResponseListener(TwoDPaymentSuccessActivity twoDPaymentSuccessActivity) {
        activity = twoDPaymentSuccessActivity;
    }
}
