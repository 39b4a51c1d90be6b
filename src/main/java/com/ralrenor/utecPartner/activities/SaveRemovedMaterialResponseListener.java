/*
 * Handles the response to removing a saved material from the favourites screen. On success it
 * deletes the matching entry from the activity's dealers list, refreshes the adapter and updates
 * the view state. On any other status it opens the error reporting screen with the retry count,
 * event name and module details. When an error code is present, it also adds an HTTP fault code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class SaveRemovedMaterialResponseListener implements NetworkManagerListener {
    public final FavouriteMaterialActivity activity;
    public final int position;
    public final String resourcePath;

    public SaveRemovedMaterialResponseListener(FavouriteMaterialActivity favouriteMaterialActivity, String resourcePath, int position) {
        this.activity = favouriteMaterialActivity;
        this.resourcePath = resourcePath;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            int i = 0;
            // The list may change while the request is pending. If position still holds the same
            // path it is removed directly, otherwise the first entry with that path; no match
            // removes nothing. A position past the end goes straight to the path search.
            if (position >= activity.dealers.size() || !resourcePath.equals(activity.dealers.get(position).getResourcePath())) {
                while (true) {
                    if (i >= activity.dealers.size()) {
                        break;
                    } else if (resourcePath.equals(activity.dealers.get(i).getResourcePath())) {
                        activity.dealers.remove(i);
                        break;
                    } else {
                        i++;
                    }
                }
            } else {
                activity.dealers.remove(position);
            }
            // The adapter is refreshed and the view state updated even when no entry matched the
            // path.
            activity.adapter.notifyDataSetChanged();
            activity.updateViewState(Boolean.TRUE);
            return;
        }
        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // The current offset is sent as the retry count before it is incremented; e.g. offset 2
        // sends 2 and leaves 3.
        intent.putExtra("errorRetryCount", activity.offset);
        activity.offset++;
        intent.putExtra("problemEventName", "Save Removed Material");
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", FavouriteMaterialActivity.TAG, FavouriteMaterialActivity.class, "faultModuleVersion");
        // Fault details are added only when the response carries an exception with an error and a
        // code; otherwise the screen opens without them.
        if (!(restResponse.getException() == null || restResponse.getException().getError() == null || AppHelpers.getErrorCode(restResponse) == null)) {
            // Only 500, 400, 404, 503 and 504 set faultCode; any other code leaves it unset but
            // still adds exceptionErrorCode.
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
