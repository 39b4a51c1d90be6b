/*
 * Forwards the network response for a like on an article to the activity, adding the article id
 * and name fixed at construction, the type "article" and a true flag.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleResponseListener2 implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int articleId;
    public final String articleName;

    public ArticleResponseListener2(AllPlansIntroActivity activity, int articleId, String articleName) {
        this.activity = activity;
        this.articleId = articleId;
        this.articleName = articleName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.handleLikeResponse(restResponse, articleId, articleName, "article", true);
    }
}
