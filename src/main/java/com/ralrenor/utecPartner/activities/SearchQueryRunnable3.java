/*
 * Runs one suggestion lookup for the query captured when the runnable was built, against the
 * activity's search field and checked categories as they are at run time. It stops early when the
 * field is empty. Otherwise it asks the search service, using the context of the activity's
 * ExpertSearchHelper, and an ExpertSearchHistoryCallback bound to the activity's
 * recentFetchListener takes the reply. A RestError is reported to that same listener as a failed
 * fetch.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertSearchHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertSearchHistoryCallback;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Debounced suggestion lookup of ExpertSearchActivity: fetches suggestions for the captured query
 * within the checked expert categories into the suggestion list. Skipped when the search field has
 * been cleared in the meantime.
 */
public final class SearchQueryRunnable3 implements Runnable {
    public final ExpertSearchActivity activity;
    /**
     * Captured at construction; only this value is sent, even if the field holds newer text by the
     * time run() executes.
     */
    public final String query;

    public SearchQueryRunnable3(ExpertSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        // Checks the live field rather than query, so a stale query is dropped only when the field
        // is now empty; a non-empty but different field still sends the old query.
        if (TextUtils.isEmpty(activity.searchView.getQuery().toString())) {
            return;
        }
        // The category filter comes from buildExpertTypes, which is handed a new empty list on
        // each run.
        List<String> types = activity.buildExpertTypes(new ArrayList<>());
        ExpertSearchHelper helper = activity.expertSearchHelper;
        // With no network nothing is requested and the listener is not called.
        if (NetworkHelper.getOrCreateInstance(helper.context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.create(helper.context).getSuggestionsWithContext(query, types,
                        new ExpertSearchHistoryCallback(helper, activity.recentFetchListener, true));
            } catch (RestError restError) {
                // A request that fails to start reaches the same listener the callback uses, as
                // not fetched with REST_ERROR.
                activity.recentFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
            }
        }
    }
}
