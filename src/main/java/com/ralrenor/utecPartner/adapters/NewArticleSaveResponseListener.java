/*
 * Handles the server reply to removing an article or video from saved items. On success it clears
 * the favourite flag on the adapter and on the topic at the stored position, then shows the
 * unsaved icons. On failure it restores the saved icons and opens ErrorReportingActivity with
 * extras describing the event, the module and any HTTP fault code. The adapter's pageIndex is sent
 * as the retry count and bumped on each failure, so repeated failures report a growing count.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public class NewArticleSaveResponseListener implements NetworkManagerListener {

    public final NewArticleTemplateAdapter adapter;
    public final int position;
    public final String type;

    public NewArticleSaveResponseListener(NewArticleTemplateAdapter adapter, int position, String type){
        this.adapter=adapter;
        this.position=position;
        this.type = type;
    }

    @Override
    public void onResponse(RestResponse response) {
        // With the constant on the left, a null status counts as a failure instead of throwing.
        if ("success".equals(response.getStatus())) {
            adapter.isFavourite = false;
            // A type other than article or video clears only the adapter flag and leaves the icons
            // and topic metadata unchanged.
            if (type.equals("article")) {
                adapter.topics.get(position).getMetadata().getArticle().setIsFavourite(false);
                adapter.updateSaveIcons(false, type);
            } else if (type.equals("video")) {
                adapter.topics.get(position).getMetadata().getVideo().setIsFavourite(false);
                adapter.updateSaveIcons(false, type);
            }
        } else {
            // On failure the icon returns to saved and the error report screen opens.
            adapter.updateSaveIcons(true, type);
            // The save icons were inflated in the pager, so their context is the screen that shows it.
            Intent reportingErrorIntent = new Intent(adapter.topSaveIcon.getContext(), ErrorReportingActivity.class);
            // The count sent is the value before the increment. For example, a first failure with
            // pageIndex 0 sends 0 and leaves 1 for the next failure.
            reportingErrorIntent.putExtra("errorRetryCount", adapter.pageIndex);
            adapter.pageIndex++;
            if (type.equals("article"))
                reportingErrorIntent.putExtra("problemEventName", "Save removed Article");
            else
                reportingErrorIntent.putExtra("problemEventName", "Save removed Video");
            // putExtrasFromClass fills the faultModuleName and faultModuleVersion keys, with
            // ArticleVideoDetailsPageAdapter as its class argument.
            com.android.tools.r8.AppHelpers.putExtrasFromClass(reportingErrorIntent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class,
                    "faultModuleVersion");
            // Fault code extras are added only when the response carries an exception with an
            // error object and an error code; otherwise the report is sent without them.
            if (response.getException() != null) {
                if (response.getException().getError() != null) {
                    if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                        // Only 500, 400, 404, 503 and 504 set the integer faultCode. Any other
                        // code leaves faultCode unset but still reaches putRestErrorCode below
                        // under the exceptionErrorCode key.
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500")) {
                            reportingErrorIntent.putExtra("faultCode", 500);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400")) {
                            reportingErrorIntent.putExtra("faultCode", 400);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404")) {
                            reportingErrorIntent.putExtra("faultCode", 404);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503")) {
                            reportingErrorIntent.putExtra("faultCode", 503);
                        }
                        if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504")) {
                            reportingErrorIntent.putExtra("faultCode", 504);
                        }
                        com.android.tools.r8.AppHelpers.putRestErrorCode(response, reportingErrorIntent, "exceptionErrorCode");
                    }
                }
            }
            // The activity is started from the save icon's context, the same one the intent was
            // built with.
            adapter.topSaveIcon.getContext().startActivity(reportingErrorIntent);
        }
    }
}
