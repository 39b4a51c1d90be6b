/*
 * Handles one page of results for an architect, engineer or contractor search. On a "success"
 * GetSearchResponse it converts the rows, optionally empties the matching ExpertSearchHelper list,
 * pads a full page with a placeholder, and appends the page to that list. The DataFetchListener,
 * if set, gets whether anything was added, or DATA_FETCH_ERROR when the status is not "success" or
 * the result is null. The steps must run in this order: clear, then pad, then add.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.List;

/**
 * Stores one page of search results in one of three ExpertSearchHelper lists, chosen by the
 * QuerySearch constant. It also reports whether the page had any rows.
 */
public final class ExpertSearchFetchListener implements NetworkManagerListener {
    public final ExpertSearchHelper expertSearchHelper;
    public final QuerySearch querySearch;
    /**
     * When true, the chosen list is emptied so that this page replaces earlier pages instead of
     * extending them.
     */
    public final boolean clearExisting;
    public final DataFetchListener listener;

    public ExpertSearchFetchListener(ExpertSearchHelper expertSearchHelper, QuerySearch querySearch, boolean clearExisting, DataFetchListener listener) {
        this.expertSearchHelper = expertSearchHelper;
        this.querySearch = querySearch;
        this.clearExisting = clearExisting;
        this.listener = listener;
    }

    @Override
    public final void onResponse(RestResponse response2) {
        // A null status fails equals and goes to the error branch, leaving every list unchanged.
        if ("success".equals(response2.getStatus())) {
            // A successful response must be a GetSearchResponse, or this cast throws
            // ClassCastException.
            GetSearchResponse searchResponse = (GetSearchResponse) response2;
            if (searchResponse.getResult() != null) {
                List<Expert> experts = Converters.toExperts(searchResponse.getResult().getData());
                // Result lists for the architect, engineer and contractor searches
                if (clearExisting) {
                    // Clearing happens before the add below, so with clearExisting the list ends
                    // up holding only this page.
                    switch (querySearch) {
                        case architect:
                            expertSearchHelper.architectSearchResult.clear();
                            break;
                        case engineer:
                            expertSearchHelper.engineerSearchResult.clear();
                            break;
                        case contractor:
                            expertSearchHelper.contractorSearchResult.clear();
                            break;
                        default:
                            break;
                    }
                }
                // A full page of 10 gets a trailing placeholder entry without id
                if (experts.size() == 10) {
                    // For example, a page of 10 experts becomes 11 entries with the last id null,
                    // while a page of 7 stays at 7. Only full pages end with the placeholder.
                    Expert expert = new Expert();
                    expert.setId(null);
                    // The placeholder is added to the converted list itself, whatever the
                    // QuerySearch constant is, so it counts in the emptiness check below.
                    experts.add(expert);
                }
                // Other QuerySearch constants neither clear nor store anything, but
                // the listener is still notified.
                switch (querySearch) {
                    case architect:
                        expertSearchHelper.architectSearchResult.addAll(experts);
                        break;
                    case engineer:
                        expertSearchHelper.engineerSearchResult.addAll(experts);
                        break;
                    case contractor:
                        expertSearchHelper.contractorSearchResult.addAll(experts);
                        break;
                    default:
                        break;
                }
                if (listener != null) {
                    // A full page always reports true. An empty page reports false, though earlier
                    // entries stay in the list when clearExisting is false.
                    listener.onDataFetched(!experts.isEmpty(), null);
                }
            } else {
                if (listener != null) {
                    listener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                }
            }
        } else {
            if (listener != null) {
                listener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
            }
        }
        String messageToLogBuilder = response2 + " " + querySearch.toString();
    }
}
