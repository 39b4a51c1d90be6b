/*
 * Handles the server reply to removing an expert from favourites for ExpertDetailsActivity. On
 * success it clears the isFavourite flag on the matching cached expert, trying the helper's
 * category list first and then the search result list for the category, and shows the unbookmarked
 * icon. On failure it restores the bookmarked icon and opens ErrorReportingActivity. The error
 * screen gets the retry count, event name and module details, plus the fault code when one can be
 * read.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertRemovalResponseListener implements NetworkManagerListener {
    public final ExpertDetailsActivity activity;

    public ExpertRemovalResponseListener(ExpertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            String expertCategory = getExpertCategory(activity);
            int position = activity.position;
            // A position of -1 means there is no list entry to update, so only the icon changes.
            if (position != -1) {
                if (activity.expertHelper.getExpertAt(activity.queryCategory, position) != null) {
                    activity.expertHelper.getExpertAt(activity.queryCategory, activity.position).setIsFavourite(Boolean.FALSE);
                } else if (expertCategory.equals("Architect") && !(activity.expertSearchHelper.getArchitectSearchResult().get(activity.position) == null)) {
                    activity.expertSearchHelper.getArchitectSearchResult().get(activity.position).setIsFavourite(Boolean.FALSE);
                } else if (expertCategory.equals("Engineer") && !(activity.expertSearchHelper.getEngineerSearchResult().get(activity.position) == null)) {
                    activity.expertSearchHelper.getEngineerSearchResult().get(activity.position).setIsFavourite(Boolean.FALSE);
                } else if (expertCategory.equals("Contractor") && !(activity.expertSearchHelper.getContractorSearchResult().get(activity.position) == null)) {
                    activity.expertSearchHelper.getContractorSearchResult().get(activity.position).setIsFavourite(Boolean.FALSE);
                }
            }
            // The icon is set to unbookmarked even when no cached entry was found.
            activity.updateBookmarkIcon(false);
            return;
        }
        activity.updateBookmarkIcon(true);
        Intent intent = new Intent(activity, ErrorReportingActivity.class);
        // listPosition is passed as the retry count and then incremented, so each failed removal
        // on the same activity reports one higher, for example 0 and then 1.
        intent.putExtra("errorRetryCount", activity.listPosition);
        activity.listPosition++;
        intent.putExtra("problemEventName", "Save Removed expert");
        AppHelpers.putExtrasFromClass(intent, "faultModuleName", ExpertDetailsActivity.TAG, ExpertDetailsActivity.class, "faultModuleVersion");
        // Fault codes are added only when the response has an exception with an error and an error
        // code. A code outside the five listed leaves faultCode unset, while the raw code still
        // goes into exceptionErrorCode.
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

    /**
     * Maps queryCategory to a label: architect and engineer map directly, and any other non-null
     * value becomes Contractor. A null category gives an empty string, which matches none of the
     * search-list branches.
     */
    private static String getExpertCategory(ExpertDetailsActivity activity) {
        String category = "";
        if (activity.queryCategory != null) {
            if (activity.queryCategory.equals(QueryCategory.architect)) {
                category = "Architect";
            } else if (activity.queryCategory.equals(QueryCategory.engineer)) {
                category = "Engineer";
            } else {
                category = "Contractor";
            }
        }
        return category;
    }
}
