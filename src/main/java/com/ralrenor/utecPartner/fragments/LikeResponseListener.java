/*
 * Handles the server reply to a like or unlike of an article or video in
 * ArticleVideoTemplateFragment. On success, a like is logged as "Content Liked" to CleverTap and
 * Facebook. The like icons are then updated, the stored count is adjusted by one and shown, and
 * the item's liked flag is set. On failure ErrorReportingActivity is opened with the retry count,
 * event name, module details and, where the response carries an error code, the fault code.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.adapters.ArticleVideoDetailsPageAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.StyleLikeResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;
import java.util.Objects;

public final class LikeResponseListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;
    /**
     * State the request was sent with: true for a like, false for an unlike. It is unboxed below,
     * so it must not be null.
     */
    public final Boolean liked;
    /**
     * "article" selects the article branches below; any other value is treated as a video.
     */
    public final String contentType;
    public final String contentName;

    public LikeResponseListener(ArticleVideoTemplateFragment fragment, Boolean liked, String contentType, String contentName) {
        this.fragment = fragment;
        this.liked = liked;
        this.contentType = contentType;
        this.contentName = contentName;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(fragment);

        int count = 0;

        if ("success".equals(response.getStatus())) {
            if (liked) {
                // CleverTap receives the properties map and Facebook receives the params map.
                HashMap params = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", contentType);
                HashMap properties = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", contentType, params, "ContentName", contentName);
                properties.put("ContentName", contentName);
                BaseApplication.cleverTapApi.pushEvent("Content Liked", properties);
                FacebookUtils.logEvent("Content Liked", params, fragment.context);
            }
            ((StyleLikeResponse) response).getResult();
            fragment.updateLikeIcons(liked);
            // The current count is read from the matching item; a null item or a null count leaves
            // it at 0.
            if (contentType.equals("article")) {
                Article article = fragment.article;
                if (!(article == null || article.getLikeCount() == null)) {
                    count = fragment.article.getLikeCount();
                }
            } else {
                Video video = fragment.video;
                if (!(video == null || video.getLikeCount() == null)) {
                    count = fragment.video.getLikeCount();
                }
            }
            // Example: a stored count of 5 becomes 6 after a like and 4 after an unlike, while an
            // unlike on 0 stays at 0, so the count never goes negative.
            if (liked) {
                count++;
            } else if (count > 0) {
                count--;
            }
            // The new count is written back to the item so that the next toggle starts from it.
            if (contentType.equals("article")) {
                Article article = fragment.article;
                if (article != null) {
                    article.setLikeCount(count);
                }
            } else {
                Video video = fragment.video;
                if (video != null) {
                    video.setLikeCount(count);
                }
            }
            fragment.showLikeCount(count);
            // The item's liked flag is set to the confirmed state so that later reads of the item
            // agree with the icons.
            if (contentType.equals("article")) {
                if (fragment.article == null) {
                    // No article to mark.
                } else if (!liked) {
                    fragment.article.setIsLiked(Boolean.FALSE);
                } else {
                    fragment.article.setIsLiked(Boolean.TRUE);
                }
            } else if (fragment.video == null) {
                // No video to mark.
            } else if (!liked) {
                fragment.video.setIsLiked(Boolean.FALSE);
            } else {
                fragment.video.setIsLiked(Boolean.TRUE);
            }
        } else {
            Intent intent = new Intent(fragment.context, ErrorReportingActivity.class);
            // The current counter is sent as the retry count and then increased, so the first
            // failure reports 0 and the next one 1.
            intent.putExtra("errorRetryCount", fragment.counter);
            fragment.counter++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", ArticleVideoTemplateFragment.CLASS_NAME, ArticleVideoDetailsPageAdapter.class, "faultModuleVersion");
            // Fault codes are added only when the response has an exception, an error and an error
            // code. For codes other than 500, 400, 404, 503 or 504, no faultCode extra is set.
            if (!(response.getException() == null || response.getException().getError() == null || com.android.tools.r8.AppHelpers.getErrorCode(response) == null)) {
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(response, intent, "exceptionErrorCode");
            }
            fragment.context.startActivity(intent);
        }
    }
}
