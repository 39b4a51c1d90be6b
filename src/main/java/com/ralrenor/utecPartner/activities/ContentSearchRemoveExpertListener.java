/*
 * Handles the reply to removing an expert from favourites in content search. On success it clears
 * the favourite flag of the search result at the stored position and refreshes the expert list.
 * Otherwise it opens ErrorReportingActivity with a retry count, an event name and fault-module
 * extras. It also adds a fault code when the reply carries one.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ContentSearchRemoveExpertListener implements NetworkManagerListener {

    public final ContentSearchActivity activity;
    /**
     * Index into the search helper's expert results. If the list has changed before the reply
     * arrives, get(position) unmarks a different row.
     */
    public final int position;

    public ContentSearchRemoveExpertListener(ContentSearchActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }


    @Override
    public final void onResponse(RestResponse restResponse) {


        // The status match is case-sensitive, so only the exact string success clears the flag.
        if ("success".equals(restResponse.getStatus())) {
            activity.searchHelper.getExpertSearchResult().get(position).setIsFavourite(false);
            activity.expertAdapter.notifyDataSetChanged();
        } else {
            Intent i = new Intent(activity, ErrorReportingActivity.class);
            // The count is put before it is incremented. Starting from 0, the first error screen
            // receives 0, the next receives 1, and so on.
            i.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            i.putExtra("problemEventName", "Save Removed expert");
            AppHelpers.putExtrasFromClass(i, "faultModuleName", ContentSearchActivity.TAG, ContentSearchActivity.class, "faultModuleVersion");
            // Fault details are added only when the exception, its error and AppHelpers.getErrorCode(restResponse) are
            // all non-null. Otherwise the screen opens without faultCode.
            if (restResponse.getException() != null) {
                if (restResponse.getException().getError() != null) {
                    if (AppHelpers.getErrorCode(restResponse) != null) {
                        // The five checks run one after another, and if several matched, the last
                        // putExtra would win. Any other code leaves faultCode unset, while the raw
                        // code is still added below.
                        if (AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                            i.putExtra("faultCode",
                                    500);
                        }
                        if (AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                            i.putExtra("faultCode",
                                    400);
                        }
                        if (AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                            i.putExtra("faultCode",
                                    404);
                        }
                        if (AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                            i.putExtra("faultCode",
                                    503);
                        }
                        if (AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                            i.putExtra("faultCode",
                                    504);
                        }
                        // The error code is stored under exceptionErrorCode whether or not it
                        // matched one of the five codes above.
                        AppHelpers.putRestErrorCode(restResponse, i, "exceptionErrorCode");
                    }
                }
            }
            // The error screen starts in every non-success case, whatever extras were collected.
            activity.startActivity(i);
        }
    }
}
