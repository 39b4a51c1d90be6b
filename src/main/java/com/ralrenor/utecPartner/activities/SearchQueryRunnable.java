/*
 * Runnable that sends a multi-search request for a captured query. It reads the activity from the
 * listener at run time, trims the query, builds the query list with buildQueryList, and passes the
 * wrapped request to sendSearchRequest.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

public final class SearchQueryRunnable implements Runnable {
    public final StyleSearchTextActivity.SearchQueryListener listener;
    public final String query;

    public SearchQueryRunnable(StyleSearchTextActivity.SearchQueryListener listener, String query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        StyleSearchTextActivity activity = this.listener.activity;
        StyleSearchTextActivity.sendSearchRequest(activity,
                new GetMultipleSearchRequest(StyleSearchTextActivity.buildQueryList(activity, this.query.trim())));
    }
}
