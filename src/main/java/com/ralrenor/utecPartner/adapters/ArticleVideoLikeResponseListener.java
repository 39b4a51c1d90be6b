/*
 * The adapter, the like flag, the content type and name, and the list position are all fixed when
 * the listener is built. On a "success" status it updates the adapter's like icons and writes a
 * recomputed count into the matching article or video metadata of the designElementList entry. Any
 * other status builds an ErrorReportingActivity intent. That intent carries a retry number taken
 * from the adapter's shared count, module details, and a fault code when the response holds one,
 * and is started from the context of the adapter's topLikeImage.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.StyleLikeResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

/**
 * Handles the reply to a like or unlike on an article or video. On success it logs likes and
 * adjusts the stored like count. Otherwise it opens the error report screen.
 */
public final class ArticleVideoLikeResponseListener implements NetworkManagerListener {

    /**
     * A boxed Boolean that is unboxed when deciding whether to log and when setting the icons, so
     * a null value would throw NullPointerException.
     */
    public final Boolean liked;

    public final String contentType;
    public final String contentName;
    public final int position;
    public final ArticleVideoDetailsPageAdapter adapter;

    public ArticleVideoLikeResponseListener(ArticleVideoDetailsPageAdapter adapter,
                                         Boolean liked,
                                      String contentType,
                                      String contentName,
                                      int position) {
        this.adapter = adapter;

        this.liked = liked;
        this.contentType = contentType;
        this.contentName = contentName;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Calling equals on the literal keeps a null status from throwing, and such a status goes
        // to the error path. The match is case-sensitive, so "SUCCESS" is also treated as a
        // failure.
        if ("success".equals(restResponse.getStatus())) {
            if (this.liked) {
                HashMap map = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", this.contentType);
                HashMap eventMap = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", this.contentType, map, "ContentName",
                        this.contentName);
                eventMap.put("ContentName", this.contentName);
                // CleverTap is sent eventMap, which has ContentName set on it just above, while
                // Facebook is sent map, the one first built with ContentType.
                BaseApplication.cleverTapApi.pushEvent("Content Liked", eventMap);
                FacebookUtils.logEvent("Content Liked", map, null);
            }
            ((StyleLikeResponse) restResponse).getResult();
            // When the list is null, neither the icons nor any count change, but the method still
            // returns without opening the error screen.
            if (this.adapter.designElementList != null) {
                this.adapter.setLikeIcons(this.liked);
                int likeCount;
                // Only "article" reads article metadata, and every other type reads the video
                // metadata. A missing article or video, or a null count, is taken as 0.
                if (this.contentType.equals("article")) {
                    if (this.adapter.designElementList.get(this.position).getMetadata().getArticle() != null
                            && this.adapter.designElementList.get(this.position).getMetadata().getArticle().getLikeCount() != null) {
                        likeCount = this.adapter.designElementList.get(this.position).getMetadata().getArticle().getLikeCount();
                    } else {
                        likeCount = 0;
                    }
                } else if (this.adapter.designElementList.get(this.position).getMetadata().getVideo() != null
                        && this.adapter.designElementList.get(this.position).getMetadata().getVideo().getLikeCount() != null) {
                    likeCount = this.adapter.designElementList.get(this.position).getMetadata().getVideo().getLikeCount();
                } else {
                    likeCount = 0;
                }
                // Liking adds one, unliking removes one without going below zero
                if (this.liked) {
                    likeCount++;
                } else if (likeCount > 0) {
                    // For example, a stored count of 3 becomes 2 when unliked, while a stored 0
                    // stays 0 rather than becoming -1.
                    likeCount--;
                }
                // The new count is written only if the same article or video object exists, so
                // with none the computed value is dropped.
                if (this.contentType.equals("article")) {
                    if (this.adapter.designElementList.get(this.position).getMetadata().getArticle() != null) {
                        this.adapter.designElementList.get(this.position).getMetadata().getArticle().setLikeCount(likeCount);
                    }
                } else if (this.adapter.designElementList.get(this.position).getMetadata().getVideo() != null) {
                    this.adapter.designElementList.get(this.position).getMetadata().getVideo().setLikeCount(likeCount);
                }
            }
            return;
        }
        // The like views were inflated in the pager, so their context is the screen that shows it.
        Intent intent = new Intent(this.adapter.topLikeImage.getContext(), ErrorReportingActivity.class);
        // The current value is sent first and the counter is bumped afterwards. Successive
        // failures on one adapter therefore report 0, 1, 2 and so on.
        intent.putExtra("errorRetryCount", this.adapter.count);
        this.adapter.count++;
        intent.putExtra("problemEventName", "Like updated Article/Video");
        com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", null, ArticleVideoDetailsPageAdapter.class,
                "faultModuleVersion");
        // All three values must be non-null. Otherwise the screen opens with neither faultCode nor
        // exceptionErrorCode.
        if (restResponse.getException() != null && restResponse.getException().getError() != null
                && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
            // These are separate checks. A code outside 500, 400, 404, 503 and 504 leaves
            // faultCode unset, though exceptionErrorCode is still added.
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
        this.adapter.topLikeImage.getContext().startActivity(intent);
    }
}
