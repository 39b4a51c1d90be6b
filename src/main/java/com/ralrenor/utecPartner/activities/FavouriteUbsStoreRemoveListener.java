package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FavouriteUbsStoreRemoveListener implements NetworkManagerListener {
    public final FavouriteUBSStoreActivity activity;
    public final String resourcePath;
    public final int position;

    public FavouriteUbsStoreRemoveListener(FavouriteUBSStoreActivity favouriteUBSStoreActivity, String resourcePath, int position) {
        this.activity = favouriteUBSStoreActivity;
        this.resourcePath = resourcePath;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        // A null restResponse throws here. A position past the current end of the list goes
        // straight to the path search.
        if ("success".equals(restResponse.getStatus())) {
            // The list may have shifted since the click; fall back to finding the store by its path.
            if (position >= activity.stores.size() || !resourcePath.equals(activity.stores.get(position).getResourcePath())) {
                // If no store matches the path, nothing is removed, but the adapter is still
                // notified.
                for (int i = 0; i < activity.stores.size(); i++) {
                    if (resourcePath.equals(activity.stores.get(i).getResourcePath())) {
                        activity.stores.remove(i);
                        break;
                    }
                }
            } else {
                activity.stores.remove(position);
            }
            activity.adapter.notifyDataSetChanged();
            // Called after every successful removal, not only when the list empties.
            activity.updateViewState(Boolean.TRUE);
            return;
        }
        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // The current offset is sent as the retry count and then incremented. The first failure
        // reports 0, the second 1, and so on.
        intent.putExtra("errorRetryCount", activity.offset);
        activity.offset++;
        intent.putExtra("problemEventName", "Save Removed UBS Store");
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", FavouriteUBSStoreActivity.TAG, FavouriteUBSStoreActivity.class, "faultModuleVersion");
        // faultCode is set only when the reply has an exception, an error and a non-null
        // AppHelpers.getErrorCode(restResponse). Each matching check overwrites the last, so the last match wins.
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
        // The error screen opens on every failure, with or without a fault code.
        activity.startActivity(intent);
    }
}
