/*
 * Handles the reply to a like request from an ArticleVideoTemplateFragment and passes a count back
 * to it. On success it logs a "Content Viewed" event to CleverTap and through FacebookUtils with
 * the content type and name, then calls rollbackViewCount with retryCount plus one. On failure it
 * calls rollbackViewCount with retryCount unchanged and shows the default error message.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.StyleLikeResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class ArticleLikeResponseListener implements NetworkManagerListener
{
    public final ArticleVideoTemplateFragment articleVideoFragment;

    /**
     * Count the fragment held when the request was made; it is never changed here, so a retryCount
     * of 5 becomes 6 on success and stays 5 on failure.
     */
    public final int retryCount;

    public final TextView statusView;

    public final String contentType;

    public final String contentName;

    public ArticleLikeResponseListener(final ArticleVideoTemplateFragment articleFragment, int retryCount, final TextView statusView,
            final String type, final String name)
    {
        this.articleVideoFragment = articleFragment;
        this.retryCount = retryCount;
        this.statusView = statusView;
        this.contentType = type;
        this.contentName = name;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        int count = this.retryCount;
        if ("success".equals(response.getStatus()))
        {
            HashMap eventParams = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", contentType);
            HashMap analyticsParams = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", contentType, eventParams, "ContentName", contentName);
            analyticsParams.put("ContentName", contentName);
            BaseApplication.cleverTapApi.pushEvent("Content Viewed", analyticsParams);
            FacebookUtils.logEvent("Content Viewed", eventParams, articleVideoFragment.context);
            ((StyleLikeResponse) response).getResult();
            count++;
            articleVideoFragment.rollbackViewCount(contentType, statusView, count);
        }
        else
        {
            // The unchanged count goes back to statusView through the fragment before the error
            // message is shown.
            articleVideoFragment.rollbackViewCount(contentType, statusView, count);
            Context context = articleVideoFragment.context;
            com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
        }
    }

}
