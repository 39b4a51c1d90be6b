/*
 * Handles the server reply to liking one design element on DesignElementDetailActivity, identified
 * by the position given at construction. The loader is dismissed first, whatever the outcome. On
 * success it sends a "Content Liked" event to CleverTap and Facebook with content type "style" and
 * the activity's styleName, then marks the element liked and refreshes its icon and count. On any
 * other status it opens ErrorReportingActivity with the retry count, the event name and the module
 * details. When the response carries an error code, a matching fault code is added as well.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class DesignElementLikeListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;

    public DesignElementLikeListener(DesignElementDetailActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int i = this.position;

        activity.loaderView.dismissUtecLoader(activity);
        // The status is compared case-insensitively, so "SUCCESS" or "Success" also counts as a
        // success.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {

            // The same two entries go into a String-valued map for FacebookUtils and an
            // Object-valued map for CleverTap, matching what each call accepts.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ContentType", "Style".toLowerCase());
            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("ContentType", "Style".toLowerCase());

            hashMap.put("ContentName", activity.styleName);
            hashMap2.put("ContentName", activity.styleName);
            BaseApplication.cleverTapApi.pushEvent("Content Liked", hashMap2);
            FacebookUtils.logEvent("Content Liked", hashMap, activity);

            // When the list or its entry is null, the liked flag is not set, but the icon and
            // count below are still updated.
            if (!(activity.designElements == null || activity.designElements.get(i) == null)) {
                activity.designElements.get(i).setIsLiked(Boolean.TRUE);
            }

            activity.updateLikeIcon(i);
            activity.updateLikeCount(Boolean.TRUE, i);
            return;
        }

        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // The count is put in before it is incremented, so the first failure sends 0 and the next
        // sends 1.
        intent.putExtra("errorRetryCount", activity.errorRetryCount);
        activity.errorRetryCount++;
        intent.putExtra("problemEventName", "Like Style");
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", DesignElementDetailActivity.TAG, DesignElementDetailActivity.class, "faultModuleVersion");

        // faultCode is set only for 500, 400, 404, 503 and 504. Any other code leaves faultCode
        // unset, but exceptionErrorCode is still added.
        if (!(restResponse.getException() == null || restResponse.getException().getError() == null || AppHelpers.getErrorCode(restResponse) == null)) {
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
