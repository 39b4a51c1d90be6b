/*
 * Handles the reply to removing an expert from favourites on the active expert screen. On status
 * "success" it clears the favourite flag of the expert at the stored position and refreshes that
 * row in both the carousel and the vertical list. Any other status opens the error reporting
 * screen. That screen receives a retry count, the event name, module details and, when present,
 * the fault code and error code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RemoveFavouriteExpertListener implements NetworkManagerListener {
    public final ActiveExpertActivity activity;
    public final int position;

    public RemoveFavouriteExpertListener(final ActiveExpertActivity activity, final int i) {
        this.activity = activity;
        position = i;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        final int position = this.position;
        // The constant is compared first, so a null status takes the error branch.
        if ("success".equals(restResponse.getStatus())) {
            // The same position is used for the data list and for both adapters, so all three must
            // list the experts in the same order.
            activity.expertHelper.getExpertsOfActiveCategory().get(position).setIsFavourite(false);
            activity.carouselAdapter.notifyItemChanged(position);
            activity.verticalAdapter.notifyItemChanged(position);
        } else {
            final Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The current selectionIndex is sent as the retry count and then incremented, so
            // successive failures report 0, then 1, and so on.
            intent.putExtra("errorRetryCount", activity.selectionIndex);
            activity.selectionIndex++;
            intent.putExtra("problemEventName", "Save Removed expert");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", ActiveExpertActivity.TAG, ActiveExpertActivity.class, "faultModuleVersion");
            // Fault codes are added only when the exception, its error and its code all exist. A
            // code other than the five listed sets no faultCode but still adds exceptionErrorCode.
            if (restResponse.getException() != null && restResponse.getException().getError() != null && AppHelpers.getErrorCode(restResponse) != null) {
                if (AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
            }
            activity.startActivity(intent);
        }
    }
}
