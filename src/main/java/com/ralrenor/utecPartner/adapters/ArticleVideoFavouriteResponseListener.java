/*
 * Receives the network reply to saving a learn topic shown by NewArticleTemplateAdapter. On a
 * "success" status it marks the adapter and the topic's article or video metadata as favourite and
 * refreshes the save icons. On any other status it resets the icons and starts
 * ErrorReportingActivity with extras describing the failure. The adapter's pageIndex serves as the
 * retry count carried by that report and grows by one per failure.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleVideoFavouriteResponseListener implements NetworkManagerListener {
    public final NewArticleTemplateAdapter adapter;
    public final int position;
    public final String contentType;

    public ArticleVideoFavouriteResponseListener(NewArticleTemplateAdapter adapter, int position, String contentType) {
        this.adapter = adapter;
        this.position = position;
        this.contentType = contentType;
    }

    @Override
    public final void onResponse(RestResponse response) {
        int position = this.position;
        // Comparing against the literal first means a null status goes to the failure branch
        // instead of throwing.
        if ("success".equals(response.getStatus())) {
            // Set before the type check, so the adapter flag turns true even when contentType is
            // neither article nor video.
            adapter.isFavourite = true;
            if (contentType.equals("article")) {
                adapter.topics.get(position).getMetadata().getArticle().setIsFavourite(true);
                adapter.updateSaveIcons(true, contentType);
            } else if (contentType.equals("video")) {
                adapter.topics.get(position).getMetadata().getVideo().setIsFavourite(true);
                adapter.updateSaveIcons(true, contentType);
            }
        } else {
            // The icons are put back to the unsaved state before the error screen opens.
            adapter.updateSaveIcons(false, contentType);
            // The save icons were inflated in the pager, so their context is the screen that shows it.
            Intent errorReporting = new Intent(adapter.topSaveIcon.getContext(), ErrorReportingActivity.class);
            // The current pageIndex is sent, then incremented, so the first failure reports 0, the
            // second 1, and so on.
            errorReporting.putExtra("errorRetryCount", adapter.pageIndex);
            adapter.pageIndex = adapter.pageIndex + 1;
            if (contentType.equals("article")) {
                errorReporting.putExtra("problemEventName", "Save Article");
            } else {
                errorReporting.putExtra("problemEventName", "Save Video");
            }
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReporting, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");

            // Fault codes are added only when there is an exception with an error and an error
            // code. Each matching code among 500, 400, 404, 503 and 504 sets faultCode, and any
            // other code leaves it unset.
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

            adapter.topSaveIcon.getContext().startActivity(errorReporting);
        }
    }
}
