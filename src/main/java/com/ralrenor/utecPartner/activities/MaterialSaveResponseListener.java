/*
 * Handles the reply to saving a material as a favourite on MaterialSearchDetailsActivity. On
 * success it marks the matching material as favourite, preferring the material helper's entry and
 * falling back to the search results, then shows the icon as set. On failure it shows the icon as
 * unset and opens ErrorReportingActivity with the event name and module details. When the reply
 * carries an error code, it also passes the matching fault code and the raw error code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class MaterialSaveResponseListener implements NetworkManagerListener {
    public final MaterialSearchDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            int pos = activity.position;
            // Both position and materialSearchFlag must differ from -1 before any item is updated;
            // otherwise only the icon changes.
            if (pos != -1) {
                int flag = activity.materialSearchFlag;
                if (flag != -1) {
                    if (activity.materialHelper.getMaterial(pos, flag) != null) {
                        activity.materialHelper.getMaterial(activity.position, activity.materialSearchFlag).setIsFavourite(Boolean.TRUE);
                    } else if (activity.searchHelper.getMaterialSearchResult().get(activity.position) != null) {
                        activity.searchHelper.getMaterialSearchResult().get(activity.position).setIsFavourite(Boolean.TRUE);
                    }
                }
            }
            activity.updateFavouriteIcon(true);
            return;
        }
        activity.updateFavouriteIcon(false);
        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // The current cardIndex is sent as the retry count and then incremented; for example, a
        // cardIndex of 2 sends 2 and leaves 3 for the next failure.
        intent.putExtra("errorRetryCount", activity.cardIndex);
        activity.cardIndex++;
        intent.putExtra("problemEventName", "Save Material");
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", MaterialSearchDetailsActivity.TAG, MaterialSearchDetailsActivity.class, "faultModuleVersion");
        if (!(response.getException() == null || response.getException().getError() == null || AppHelpers.getErrorCode(response) == null)) {
            // Each of the five codes is checked in turn, so a later match would overwrite an
            // earlier faultCode; a code outside these five sends no faultCode, only the raw code.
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

    public MaterialSaveResponseListener(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }
}
