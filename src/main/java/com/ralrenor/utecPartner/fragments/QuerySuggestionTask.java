package com.ralrenor.utecPartner.fragments;

import java.util.ArrayList;

/**
 * Posted with a delay while the user types in the content search, so only the last text asks for
 * suggestions; they arrive through the fragment's recentSuggestDataListener.
 */
public final class QuerySuggestionTask implements Runnable {
    public final ContentSearchMainFragment fragment;
    public final String query;

    public QuerySuggestionTask(ContentSearchMainFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void run() {
        ArrayList<String> typeFilters = new ArrayList<>();
        fragment.buildTypeFilters(typeFilters);
        fragment.searchHelper.fetchSuggestions(typeFilters, query, fragment.recentSuggestDataListener, true);
    }
}
