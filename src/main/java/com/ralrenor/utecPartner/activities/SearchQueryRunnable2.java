/*
 * Requests search suggestions for the query captured at construction, but only while the search
 * view still holds non-empty text. The activity fills in the list of search types, and the results
 * go to the activity's suggestion listener.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import java.util.ArrayList;

public final class SearchQueryRunnable2 implements Runnable {
    public final ContentSearchActivity activity;
    public final String query;

    @Override
    public final void run() {
        String searchQuery = this.query;
        if (!TextUtils.isEmpty(activity.searchView.getQuery().toString())) {
            ArrayList arrayList = new ArrayList();
            activity.addSearchTypes(arrayList);
            String listText = "" + arrayList;
            activity.searchHelper.fetchSuggestions(arrayList, searchQuery, activity.suggestionFetchListener, true);
        }
    }

    public SearchQueryRunnable2(ContentSearchActivity contentSearchActivity, String query) {
        this.activity = contentSearchActivity;
        this.query = query;
    }
}
