/*
 * Runnable that, when run, builds a query list for the owner's StyleSearchTextActivity from the
 * stored query text and sends it as a GetMultipleSearchRequest.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

public final class SearchRunnable implements Runnable {
    public final StyleSearchTextActivity.SearchQueryListener owner;
    public final String query;

    public SearchRunnable(StyleSearchTextActivity.SearchQueryListener searchQueryListener, String query) {
        this.owner = searchQueryListener;
        this.query = query;
    }

    @Override
    public final void run() {
        // The activity is read from the owner at run time, not at construction.
        StyleSearchTextActivity styleSearchTextActivity = owner.activity;
        StyleSearchTextActivity.sendSearchRequest(styleSearchTextActivity, new GetMultipleSearchRequest(StyleSearchTextActivity.buildQueryList(styleSearchTextActivity, query)));
    }
}
