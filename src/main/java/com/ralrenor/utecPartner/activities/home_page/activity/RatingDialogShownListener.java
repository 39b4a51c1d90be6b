/*
 * Handles the reply to marking the rating dialog as shown. It dismisses the main loader, then
 * clears showRatingOnBack when the status is "success", compared ignoring case.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects.UpdateRatingDialogShownResponse;

public final class RatingDialogShownListener implements NetworkManagerListener {

    public final MainActivity activity;

    public RatingDialogShownListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(final RestResponse restResponse) {
        // The loader is dismissed before any check, so it closes even for a null or failed
        // response.
        MainActivity.mainBinding.utecLoaderView.dismissUtecLoader(activity);
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            UpdateRatingDialogShownResponse ratingResponse = (UpdateRatingDialogShownResponse) restResponse;
            try {
                activity.showRatingOnBack = false;
            } catch (Exception e) {
                AndroidDesignHelper.showMessage(activity.getApplicationContext(), e.toString(), 3);
            }
        }
    }
}
