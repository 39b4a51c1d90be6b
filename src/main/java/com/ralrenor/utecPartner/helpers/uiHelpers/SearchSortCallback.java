/*
 * Forwards a sorted search reply to SearchHelper.handleSearchResponse with the stored query,
 * clearExisting flag and listener. How results are replaced or appended is decided inside that
 * helper method.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;

public final class SearchSortCallback implements NetworkManagerListener {
    public final SearchHelper searchHelper;
    public final QuerySearch query;
    public final boolean clearExisting;
    public final DataFetchListener listener;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The callback itself keeps no state between replies, and each call passes the same three
        // fields.
        this.searchHelper.handleSearchResponse(restResponse, this.query, this.clearExisting, this.listener);
        String responseText = "" + restResponse;
    }

    public SearchSortCallback(SearchHelper searchHelper, QuerySearch query, boolean clearExisting, DataFetchListener listener) {
        this.searchHelper = searchHelper;
        this.query = query;
        this.clearExisting = clearExisting;
        this.listener = listener;
    }
}
