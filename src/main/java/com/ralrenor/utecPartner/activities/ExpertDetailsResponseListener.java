/*
 * Handles the server reply to saving an expert for ExpertDetailsActivity. On success it marks the
 * matching cached expert as favourite and turns the bookmark icon on. On failure it turns the icon
 * off and opens ErrorReportingActivity with fault details taken from the response. The activity's
 * queryCategory, position, listPosition, expertHelper and expertSearchHelper are read when the
 * reply arrives, and listPosition is also written here.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertDetailsResponseListener implements NetworkManagerListener {
    public final ExpertDetailsActivity expertDetailsActivity;

    public ExpertDetailsResponseListener(ExpertDetailsActivity expertDetailsActivity) { this.expertDetailsActivity = expertDetailsActivity; }

    @Override
    public void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // type stays empty when queryCategory is null, so none of the search-result branches
            // below can match. Any category other than architect or engineer maps to Contractor.
            String type = "";
            if (expertDetailsActivity.queryCategory != null) {
                if (expertDetailsActivity.queryCategory.equals(QueryCategory.architect))
                    type = "Architect";

                else if (expertDetailsActivity.queryCategory.equals(QueryCategory.engineer))
                    type = "Engineer";

                else
                    type = "Contractor";
            }

            // With position -1 no cached entry is touched and only the icon changes.
            if (expertDetailsActivity.position != -1) {

                // The expertHelper cache is checked first. The search-result list for the category
                // is used only when expertHelper has no expert at that position.
                if (expertDetailsActivity.expertHelper.getExpertAt(expertDetailsActivity.queryCategory, expertDetailsActivity.position) != null) {
                    expertDetailsActivity.expertHelper.getExpertAt(expertDetailsActivity.queryCategory, expertDetailsActivity.position).setIsFavourite(true);

                } else if (type.equals("Architect") && expertDetailsActivity.expertSearchHelper.getArchitectSearchResult().get(expertDetailsActivity
                        .position) != null) {
                    expertDetailsActivity.expertSearchHelper.getArchitectSearchResult().get(expertDetailsActivity.position).setIsFavourite(true);

                } else if (type.equals("Engineer") && expertDetailsActivity.expertSearchHelper.getEngineerSearchResult().get(expertDetailsActivity
                        .position) != null) {
                    expertDetailsActivity.expertSearchHelper.getEngineerSearchResult().get(expertDetailsActivity.position).setIsFavourite(true);

                } else if (type.equals("Contractor") && expertDetailsActivity.expertSearchHelper.getContractorSearchResult().get(expertDetailsActivity
                        .position) != null) {
                    expertDetailsActivity.expertSearchHelper.getContractorSearchResult().get(expertDetailsActivity.position).setIsFavourite(true);
                }
            }
            // The icon is turned on whether or not a cached entry was found and marked.
            expertDetailsActivity.updateBookmarkIcon(true);

        } else {
            expertDetailsActivity.updateBookmarkIcon(false);

            Intent intent = new Intent(expertDetailsActivity, ErrorReportingActivity.class);
            // The current listPosition is sent as the retry count and then incremented. If it
            // starts at 0, three failures in a row send 0, 1 and 2.
            intent.putExtra("errorRetryCount", expertDetailsActivity.listPosition);
            expertDetailsActivity.listPosition = expertDetailsActivity.listPosition + 1;
            intent.putExtra("problemEventName", "Save Expert");
            AppHelpers.putExtrasFromClass(intent, "faultModuleName", ExpertDetailsActivity.TAG, ExpertDetailsActivity.class, "faultModuleVersion");

            // Fault codes are added only when the response carries an exception, an error and an
            // error code. Each check is independent, so a code outside 500, 400, 404, 503 and 504
            // adds no faultCode extra, but putRestErrorCode is still called.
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
            // The error screen opens even when the response has no exception details; it then
            // simply has no fault code extras.
            expertDetailsActivity.startActivity(intent);
        }
    }
}
