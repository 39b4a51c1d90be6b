/*
 * Forwards each search response to ContentSearchActivity.handleLikeResult, together with the
 * request code and query captured at construction.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleSearchResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int requestCode;
    public final String searchQuery;

    public ArticleSearchResponseListener(ContentSearchActivity activity, int requestCode, String searchQuery) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.searchQuery = searchQuery;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The constant "article" and the flag true are the same for every response; only
        // requestCode and searchQuery vary per instance.
        this.activity.handleLikeResult(response, this.requestCode, this.searchQuery, "article", true);
    }
}
