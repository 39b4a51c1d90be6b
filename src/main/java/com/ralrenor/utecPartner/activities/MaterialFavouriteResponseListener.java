/*
 * Handles the server reply to marking one material search result as a favourite. On success, it
 * flags the result at the stored position and refreshes the list on the UI thread if it is
 * visible. On any other status, it opens ErrorReportingActivity with the retry count, the event
 * name, the module details and, when present, the error code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class MaterialFavouriteResponseListener implements NetworkManagerListener {
    public final MaterialSearchActivity activity;
    /**
     * Index into materialHelper's search results, taken when the request was made; the list must
     * still hold this index when the reply arrives.
     */
    public final int position;

    public MaterialFavouriteResponseListener(MaterialSearchActivity materialSearchActivity, int i) {
        activity = materialSearchActivity;
        position = i;
    }

    @Override
    public final void onResponse(RestResponse response) {
        int i = this.position;
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            activity.materialHelper.getMaterialSearchResult().get(i).setIsFavourite(Boolean.TRUE);
            // The list is refreshed only while it is on screen.
            if (activity.materialRecyclerView.getVisibility() == View.VISIBLE) {
                activity.runOnUiThread(new MaterialSearchRefreshTask(activity));
                return;
            }
            return;
        }
        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // The count is sent before it is incremented, so the first failure reports 0 and the
        // second reports 1.
        intent.putExtra("errorRetryCount", activity.errorRetryCount);
        activity.errorRetryCount++;
        intent.putExtra("problemEventName", "Save Material");
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", MaterialSearchActivity.logTag, MaterialSearchActivity.class, "faultModuleVersion");
        // Fault extras are added only when the exception, its error and an error code are all
        // present; otherwise the report goes out without them.
        if (!(response.getException() == null || response.getException().getError() == null || AppHelpers.getErrorCode(response) == null)) {
            // Only 400, 404, 500, 503 and 504 become a numeric faultCode; any code still reaches
            // exceptionErrorCode below.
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
