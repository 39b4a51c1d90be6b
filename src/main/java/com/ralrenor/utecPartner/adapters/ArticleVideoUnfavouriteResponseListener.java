/*
 * Receives the network reply to removing a learn topic from favourites in
 * ArticleVideoDetailsPageAdapter. On "success" it clears the favourite flag in the topic's article
 * or video metadata and shows the unsaved icons. Otherwise it restores the saved icons and starts
 * ErrorReportingActivity with the failure details. The adapter's count field serves as the retry
 * count, sent and then bumped on each failure.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleVideoUnfavouriteResponseListener implements NetworkManagerListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;
    public final String contentType;

    public ArticleVideoUnfavouriteResponseListener(ArticleVideoDetailsPageAdapter adapter, int position, String contentType) {
        this.adapter = adapter;
        this.position = position;
        this.contentType = contentType;
    }

    @Override
    public final void onResponse(RestResponse response) {
        int position = this.position;
        // A null status takes the failure branch, because equals is called on the literal.
        if ("success".equals(response.getStatus())) {
            // Unlike the save listener, no adapter-wide favourite flag is touched here, only the
            // topic's metadata.
            if (contentType.equals("article")) {
                adapter.designElementList.get(position).getMetadata().getArticle().setIsFavourite(false);
                adapter.setSaveIcons(false, contentType);
            } else if (contentType.equals("video")) {
                adapter.designElementList.get(position).getMetadata().getVideo().setIsFavourite(false);
                adapter.setSaveIcons(false, contentType);
            }
        } else {
            // When removal fails, the icons go back to the saved look.
            adapter.setSaveIcons(true, contentType);
            // The save icons were inflated in the pager, so their context is the screen that shows it.
            Intent errorReporting = new Intent(adapter.topSaveImage.getContext(), ErrorReportingActivity.class);
            // The first failure reports 0 and leaves count at 1. The next reports 1, and so on.
            errorReporting.putExtra("errorRetryCount", adapter.count);
            adapter.count = adapter.count + 1;
            if (contentType.equals("article")) {
                errorReporting.putExtra("problemEventName", "Save removed Article");
            } else {
                errorReporting.putExtra("problemEventName", "Save removed Video");
            }

            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReporting, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");

            // A faultCode is put only when an exception, its error and an error code all exist,
            // and only for 500, 400, 404, 503 or 504. The raw code always follows as
            // exceptionErrorCode.
            if (response.getException() != null && null != response.getException().getError()) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500"))
                        errorReporting.putExtra("faultCode", 500);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400"))
                        errorReporting.putExtra("faultCode", 400);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404"))
                        errorReporting.putExtra("faultCode", 404);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503"))
                        errorReporting.putExtra("faultCode", 503);

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504"))
                        errorReporting.putExtra("faultCode", 504);

                    com.android.tools.r8.AppHelpers.putRestErrorCode(response, errorReporting, "exceptionErrorCode");
                }
            }

            adapter.topSaveImage.getContext().startActivity(errorReporting);
        }
    }
}
