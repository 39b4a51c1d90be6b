/*
 * Fetches material-only search suggestions for the query captured at construction, but only if the
 * search view still holds text when the runnable runs.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import java.util.ArrayList;

public final class MaterialSearchRunnable implements Runnable {
    public final MaterialSearchActivity activity;
    public final String query;

    public MaterialSearchRunnable(MaterialSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        // The check reads the view's current text rather than the captured query, so emptying the
        // box before the run skips the fetch.
        if (!TextUtils.isEmpty(activity.searchView.getQuery().toString())) {
            ArrayList<String> filters = new ArrayList<>();
            // The filter value carries its own double quotes.
            filters.add("\"material\"");
            String filterText = "" + filters;
            activity.searchHelper.fetchSuggestions(filters, query, activity.suggestFetchListener, true);
        }
    }
}
