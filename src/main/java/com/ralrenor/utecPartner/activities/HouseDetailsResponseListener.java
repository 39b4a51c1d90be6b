/*
 * Handles the reply to a house details update. On success it closes HouseDetailsActivity;
 * otherwise it shows toasts built from the error carried on the response. For an error code
 * containing E422, the details are copied into the activity's errorDetailsList and each detail's
 * message is shown in turn, or the error's own message is shown if there are none. Any other
 * failure code shows the default error string.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateHouseDetailsResponse;

public final class HouseDetailsResponseListener implements NetworkManagerListener {

    public final HouseDetailsActivity activity;

    public HouseDetailsResponseListener(HouseDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // Only the exact status "success" counts; any other status, including null, takes the
            // error branch.
            if ("success".equals(response.getStatus())) {
                UpdateHouseDetailsResponse updateHouseDetailsResponse =
                        (UpdateHouseDetailsResponse) response;
                try {
                    // Called only for its exception. A null result makes the chained call throw,
                    // and the toast then shows that exception's text instead of finishing the
                    // activity.
                    updateHouseDetailsResponse.getResult().getResult();
                    activity.finish();
                } catch (Exception e) {
                   AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            e.toString(), 3);
                }
            } else {
                int size = 0;
                // Uses contains rather than equals, so any code that includes E422 takes this
                // branch.
                if (response.getException().getError().getCode().contains("E422")) {

                    // Cleared first so that details from an earlier failed attempt do not pile up
                    // with the new ones.
                    activity.errorDetailsList.clear();
                    activity.errorDetailsList.addAll(response.getException().getError().getDetails());
                    if (!activity.errorDetailsList.isEmpty()) {
                        size = activity.errorDetailsList.size();
                        // Messages are read from the response's own details list by the same index
                        // used for the copy, so both lists must keep the same order and size.
                        for (int i = 0; i < size; i++) {

                           AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                    response.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                       AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                response.getException().getError().getMessage(), 3);
                    }
                } else {
                   AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }

        } catch (Exception e) {
            // Any exception here, including a null exception or error on the response, shows
            // the default error message.
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
