/*
 * Handles the reply to removing a favourite from ContentSearchActivity's search results. On
 * success the item at the captured position is marked as not a favourite. Otherwise
 * ErrorReportingActivity is opened with the retry count, event and module details, plus fault
 * codes when the error carries one. The position is fixed at construction, so it must still index
 * the same item in getMaterialSearchResult when the reply arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ContentSearchRemoveFavouriteListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        ContentSearchActivity activity = this.activity;
        int position = this.position;
        // A null response throws. The literal comes first, so a null status takes the error path.
        if ("success".equals(response.getStatus())) {
            activity.searchHelper.getMaterialSearchResult().get(position).setIsFavourite(Boolean.FALSE);
        } else {
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The current count is sent and then incremented, so the first failure reports 0 and
            // the next reports 1.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Save Removed material");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", ContentSearchActivity.TAG, ContentSearchActivity.class, "faultModuleVersion");

            // Fault codes are added only when the exception, its error and its code are all
            // non-null. When several checks match, the last putExtra wins.
            if (!(response.getException() == null || response.getException().getError() == null || AppHelpers.getErrorCode(response) == null)) {
                // Codes other than 500, 400, 404, 503 and 504 add no faultCode, but
                // exceptionErrorCode is still added below.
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

    public ContentSearchRemoveFavouriteListener(ContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
