/*
 * Handles the reply to removing a material from favourites in MaterialSearchActivity. On success
 * it marks the item at the captured position as not favourite. On any other status it opens
 * ErrorReportingActivity with a retry count, event name and module details. When they are
 * available, it also adds an HTTP-style fault code and the exception's error code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RemoveFavouriteResponseListener implements NetworkManagerListener {
    public final MaterialSearchActivity activity;
    public final int position;

    public RemoveFavouriteResponseListener(MaterialSearchActivity materialSearchActivity, int i) {
        this.activity = materialSearchActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int i = this.position;
        // On success the item is marked not favourite locally, and the list is only redrawn while
        // the recycler view is VISIBLE.
        if ("success".equals(restResponse.getStatus())) {
            activity.materialHelper.getMaterialSearchResult().get(i).setIsFavourite(Boolean.FALSE);
            if (activity.materialRecyclerView.getVisibility() == View.VISIBLE) {
                // runOnUiThread moves the refresh to the main thread, whichever thread delivered
                // the reply.
                activity.runOnUiThread(new MaterialSearchRefreshRunnable(activity));
                return;
            }
            return;
        }
        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // The current errorRetryCount is sent and then incremented, so the first failure reports 0
        // and the next reports 1.
        intent.putExtra("errorRetryCount", activity.errorRetryCount);
        activity.errorRetryCount++;
        intent.putExtra("problemEventName", "Save Removed material");
        // AppHelpers.putExtrasFromClass adds the module name and version extras, using the
        // activity's logTag and class.
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", MaterialSearchActivity.logTag, MaterialSearchActivity.class, "faultModuleVersion");
        // Fault codes are only attached when the exception, its error and AppHelpers.getErrorCode(restResponse) are
        // all non-null. If more than one check below matches, the later putExtra replaces the
        // earlier faultCode.
        if (!(restResponse.getException() == null || restResponse.getException().getError() == null || AppHelpers.getErrorCode(restResponse) == null)) {
            // Only these five codes set faultCode. Any other code leaves it absent, but
            // exceptionErrorCode is still added.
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
        // The error screen starts whether or not any fault codes were attached.
        activity.startActivity(intent);
    }
}
