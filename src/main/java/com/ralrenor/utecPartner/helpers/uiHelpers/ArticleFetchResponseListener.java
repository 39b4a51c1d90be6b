/*
 * Network callback that forwards every RestResponse, with the DataFetchListener captured at
 * construction, to ArticleHelper.handleResponse, holding no state beyond those two references.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleFetchResponseListener implements NetworkManagerListener {
    public final ArticleHelper articleHelper;
    public final DataFetchListener listener;

    public ArticleFetchResponseListener(ArticleHelper articleHelper, DataFetchListener listener) {
        this.articleHelper = articleHelper;
        this.listener = listener;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Success and failure responses alike go straight to the helper, which owns all handling
        // of the result.
        articleHelper.handleResponse(response, listener);
        String messageToLogBuilder = "" + response;
    }
}
