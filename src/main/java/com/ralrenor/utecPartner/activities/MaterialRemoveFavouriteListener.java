/*
 * Handles the reply to removing a material from favourites. On a "success" status, compared
 * case-sensitively, it clears the favourite flag on the cached material and calls
 * updateFavouriteIcon(false). Any other status calls updateFavouriteIcon(true) and opens the error
 * reporting screen. That screen gets a retry count, event name, module name and version, and, when
 * the reply has an error code, a fault code and the raw code.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles a remove-favorite API response and updates successful favorite state.
 *
 */
public final class MaterialRemoveFavouriteListener implements NetworkManagerListener {

    public final MaterialSearchDetailsActivity activity;

    public MaterialRemoveFavouriteListener(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // -1 marks an unset position or search flag; then no model changes, but the icon still
            // updates.
            if (activity.position != -1 && activity.materialSearchFlag != -1) {
                // A null from materialHelper falls through to the search result list at the same
                // position.
                if (activity.materialHelper.getMaterial(activity.position, activity.materialSearchFlag) != null) {
                    activity.materialHelper.getMaterial(activity.position, activity.materialSearchFlag)
                            .setIsFavourite(Boolean.FALSE);
                } else if (activity.searchHelper.getMaterialSearchResult().get(activity.position) != null) {
                    activity.searchHelper.getMaterialSearchResult().get(activity.position)
                            .setIsFavourite(Boolean.FALSE);
                }
            }
            activity.updateFavouriteIcon(false);
        } else {
            activity.updateFavouriteIcon(true);
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The current cardIndex is sent, then raised, so successive failures report 0, then 1,
            // and so on.
            intent.putExtra("errorRetryCount", activity.cardIndex);
            activity.cardIndex++;
            intent.putExtra("problemEventName", "Save Removed Material");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", MaterialSearchDetailsActivity.TAG, MaterialSearchDetailsActivity.class,
                    "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {
                // Only these five codes set faultCode; a code such as "401" leaves it absent,
                // while exceptionErrorCode is still added.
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
