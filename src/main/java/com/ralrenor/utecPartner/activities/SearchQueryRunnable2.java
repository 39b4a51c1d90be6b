package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Fetches suggestions for the captured query when run.
 */
public final class SearchQueryRunnable2 implements Runnable {
    public final ContentSearchActivity activity;
    public final String query;

    @Override
    public final void run() {
        ContentSearchActivity contentSearchActivity = this.activity;
        String searchQuery = this.query;
        // Checks the live search field, not the captured query, so clearing the field before this
        // runs skips the fetch.
        if (!TextUtils.isEmpty(contentSearchActivity.searchView.getQuery().toString())) {
            ArrayList arrayList = new ArrayList();
            contentSearchActivity.addSearchTypes(arrayList);
            String listText = "" + arrayList;
            contentSearchActivity.searchHelper.fetchSuggestions(arrayList, searchQuery, contentSearchActivity.suggestionFetchListener, true);
        }
    }

    public SearchQueryRunnable2(ContentSearchActivity contentSearchActivity, String query) {
        this.activity = contentSearchActivity;
        this.query = query;
    }
}
