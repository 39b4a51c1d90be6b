/*
 * Handles the server reply to an unlike request for one design element on the detail screen. The
 * loader is dismissed first, whatever the outcome. On success, the cached element is marked not
 * liked and the like icon and count are refreshed. Otherwise an error-report screen opens with the
 * retry count, event name and module details, and with a fault code when the reply carries a known
 * error code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

public final class DesignElementUnlikeListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    /**
     * Index into the activity's designElements list. The same index is used for the cached item,
     * the icon and the count.
     */
    public final int position;

    public DesignElementUnlikeListener(DesignElementDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equalsIgnoreCase(response.getStatus())) {
            ArrayList<DesignElement> designElements = activity.designElements;
            // A null list or null entry skips only the cached flag update; the icon and count
            // refresh still run.
            if (designElements != null && designElements.get(position) != null) {
                activity.designElements.get(position).setIsLiked(Boolean.FALSE);
            }
            activity.updateLikeIcon(position);
            activity.updateLikeCount(Boolean.FALSE, position);
        } else {
            // Report the failure on the error screen
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The count is put on the intent before the activity's counter is incremented. A first
            // failure therefore reports the value held before it, and the next report carries one
            // more.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Unlike Style");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class,
                    "faultModuleVersion");
            // The fault code is set only when the exception, its error and an error code are all
            // present. Each of the five checked codes maps to the same number, and any other code
            // leaves faultCode unset. putRestErrorCode runs whenever this block is entered.
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {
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
            activity.startActivity(intent);
        }
    }
}
