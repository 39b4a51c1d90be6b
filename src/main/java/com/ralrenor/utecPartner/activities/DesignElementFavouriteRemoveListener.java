/*
 * Handles the server reply to removing a design element from favourites on
 * DesignElementDetailActivity. On success it marks the element at the stored position as not a
 * favourite, records that state on the activity and refreshes the icon. Any other status opens
 * ErrorReportingActivity with the retry count, an event name, module details and, when the error
 * carries one of five known codes, a numeric fault code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class DesignElementFavouriteRemoveListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    /**
     * This must still be a valid index into designElements when the reply arrives, because get()
     * is called on it without a bounds check.
     */
    public final int position;

    public DesignElementFavouriteRemoveListener(DesignElementDetailActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);

        if("success".equalsIgnoreCase(response.getStatus())) {
            // A null list or a null element skips the state update, but the icon is still
            // refreshed for this position.
            if(activity.designElements != null && activity.designElements.get(position) != null){
                activity.designElements.get(position).setIsFavourite(false);
                activity.favouriteState = false;
                activity.favouriteOverride = true;
            }
            activity.updateFavouriteIcon(position);
        } else {
            // open the error report screen
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The count sent is the value before the increment, so the first failure reports 0 and
            // the next reports 1.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Favourite Remove Style");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class,
                    "faultModuleVersion");

            if(response.getException() != null) {
                if (response.getException() != null && response.getException().getError() != null &&
                        AppHelpers.getErrorCode(response) != null) {
                    // Each code is checked on its own; a code of "404" sets faultCode 404, while a
                    // code outside these five sets no faultCode but still gets the
                    // exceptionErrorCode extra.
                    if (AppHelpers.equalsRestResponseCode(response, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "400")) {
                        intent.putExtra("faultCode", 400);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "404")) {
                        intent.putExtra("faultCode", 404);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "503")) {
                        intent.putExtra("faultCode", 503);
                    }
                    if (AppHelpers.equalsRestResponseCode(response, "504")) {
                        intent.putExtra("faultCode", 504);
                    }
                    AppHelpers.putRestErrorCode(response, intent, "exceptionErrorCode");
                }
            }
            // The error screen opens whether or not any exception details were attached.
            activity.startActivity(intent);
        }
    }
}
