/*
 * Handles the server reply to a request that removes an article or video from saved items, and
 * updates the fragment that sent it. On success it clears the fragment's favourite flag, marks the
 * matching article or video as not favourite and refreshes the save icons. On failure it sets the
 * icons back to the saved state and opens ErrorReportingActivity with details of the fault. The
 * type string given at construction decides which content object and event name are used.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.adapters.ArticleVideoDetailsPageAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class ArticleVideoFavouriteListener implements NetworkManagerListener {

    public final ArticleVideoTemplateFragment fragment;
    /**
     * Expected to be "article" or "video". Any other value makes a success do nothing and makes a
     * failure be reported as a video.
     */
    public final String type;

    @Override
    public final void onResponse(RestResponse restResponse) {

        Objects.requireNonNull(fragment);
        if ("success".equals(restResponse.getStatus())) {
            fragment.favourite = false;
            boolean equals = type.equals("article");
            Boolean changeIsFavourite = Boolean.FALSE;
            if (equals) {
                fragment.article.setIsFavourite(changeIsFavourite);
                fragment.updateSaveIcons(changeIsFavourite, type);
                return;
            } else if (type.equals("video")) {
                fragment.video.setIsFavourite(changeIsFavourite);
                fragment.updateSaveIcons(changeIsFavourite, type);
                return;
            } else {
                return;
            }
        }
        // On failure the removal did not take effect, so the icons are set back to the saved
        // state.
        fragment.updateSaveIcons(Boolean.TRUE, type);
        Intent intent = new Intent(fragment.context, ErrorReportingActivity.class);
        // The retry count sent is the value before the increment: a counter of 2 sends 2 and
        // leaves 3 for the next failure.
        intent.putExtra("errorRetryCount", fragment.counter);
        fragment.counter++;
        if (type.equals("article")) {
            intent.putExtra("problemEventName", "Save removed Article");
        } else {
            intent.putExtra("problemEventName", "Save removed Video");
        }
        com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", ArticleVideoTemplateFragment.CLASS_NAME, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
        // A fault code is added only when the response carries an exception with an error and an
        // error code. Codes other than 500, 400, 404, 503 and 504 get no faultCode extra but still
        // get exceptionErrorCode.
        if (!(restResponse.getException() == null || restResponse.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(restResponse) == null)) {
            if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                intent.putExtra("faultCode", 500);
            }
            if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                intent.putExtra("faultCode", 400);
            }
            if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                intent.putExtra("faultCode", 404);
            }
            if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                intent.putExtra("faultCode", 503);
            }
            if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                intent.putExtra("faultCode", 504);
            }
            com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
        }
        fragment.context.startActivity(intent);
    }

    public ArticleVideoFavouriteListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, String name) {
        this.fragment = articleVideoTemplateFragment;
        this.type = name;
    }
}
