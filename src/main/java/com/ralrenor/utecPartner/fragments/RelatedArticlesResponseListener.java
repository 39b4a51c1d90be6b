/*
 * A reply whose status is not "success" only hides the related section. On success, the fragment's
 * articles list is emptied and refilled from the reply's data, one addArticle call per non-null
 * item. The section is then shown and setupRelatedArticles called when the list is not empty, and
 * hidden otherwise.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos.Datum;
import com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos.RealatedArticleResponse;

/**
 * Lists the articles related to the one shown: each item of a successful reply is added with
 * addArticle, and the related section is shown only when at least one article came back.
 */
public final class RelatedArticlesResponseListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;

    public RelatedArticlesResponseListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // The cast relies on a successful reply to this request being a
            // RealatedArticleResponse.
            RealatedArticleResponse response = (RealatedArticleResponse) restResponse;
            // Clearing first means a second reply replaces the earlier articles instead of
            // appending to them.
            fragment.articles.clear();
            // A missing result or data leaves the list empty, which hides the section below.
            if (response.getResult() != null && response.getResult().getData() != null) {
                for (Datum datum : response.getResult().getData()) {
                    if (datum != null) {
                        fragment.addArticle(datum);
                    }
                }
            }
            // Empty here also covers a reply whose items were all null.
            if (fragment.articles.isEmpty()) {
                fragment.relatedArticleLayout.setVisibility(View.GONE);
            } else {
                fragment.relatedArticleLayout.setVisibility(View.VISIBLE);
                fragment.setupRelatedArticles();
            }
        } else {
            fragment.relatedArticleLayout.setVisibility(View.GONE);
        }
    }
}
