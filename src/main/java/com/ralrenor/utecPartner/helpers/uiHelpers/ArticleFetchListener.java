/*
 * Network callback that hands every RestResponse, together with the DataFetchListener captured at
 * construction, to ArticleHelper.handleResponse, so the helper does all parsing and notification.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleFetchListener implements NetworkManagerListener {
    public final ArticleHelper articleHelper;
    public final DataFetchListener listener;

    public ArticleFetchListener(ArticleHelper articleHelper, DataFetchListener listener) {
        this.articleHelper = articleHelper;
        this.listener = listener;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String messageToLogBuilder = "" + response;
        // This class makes no status check of its own, so responses of any status are passed on to
        // the helper.
        articleHelper.handleResponse(response, listener);
    }
}
