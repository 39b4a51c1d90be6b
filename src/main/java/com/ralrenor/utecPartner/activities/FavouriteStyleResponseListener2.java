/*
 * Handles the response to marking a design element as a favourite on the design element detail
 * screen. The loader is dismissed first. On a success status, the element at the stored position
 * is flagged as favourite, the activity's favourite fields are set to true, and the icon for that
 * position is refreshed. Any other status opens ErrorReportingActivity with the retry count, the
 * event name, module details and, when an error code is present, a fault code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

public final class FavouriteStyleResponseListener2 implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;

    public FavouriteStyleResponseListener2(DesignElementDetailActivity designElementDetailActivity, int position) {
        this.activity = designElementDetailActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        activity.loaderView.dismissUtecLoader(activity);
        // The status is compared against "success" ignoring letter case.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            ArrayList<DesignElement> designElements = activity.designElements;
            // get(position) throws if position is outside the list. A null entry skips the flag
            // update, but the icon is still refreshed.
            if (designElements != null && designElements.get(position) != null) {
                DesignElement element = activity.designElements.get(position);
                Boolean favourite = Boolean.TRUE;
                element.setIsFavourite(favourite);
                activity.favouriteState = favourite;
                activity.favouriteOverride = favourite;
            }
            activity.updateFavouriteIcon(position);
        } else {
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The count sent is the value before the increment; for example, 0 on the first
            // failure, after which the activity holds 1.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Favourite Style");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class,
                    "faultModuleVersion");
            if (restResponse.getException() != null && restResponse.getException().getError() != null
                    && AppHelpers.getErrorCode(restResponse) != null) {
                // Only codes 500, 400, 404, 503 and 504 set faultCode. Any other code leaves it
                // unset, while exceptionErrorCode is still added.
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
