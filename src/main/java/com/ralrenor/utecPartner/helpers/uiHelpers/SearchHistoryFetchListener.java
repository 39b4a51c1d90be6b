/*
 * Stores search history returned by the server in ExpertSearchHelper.searchHistoryResult, either
 * replacing or extending it depending on the flag given at construction. On a "success"
 * GetSearchHistoryResponse with a result, it converts the entries, updates the list and tells the
 * DataFetchListener, if any, whether the batch was non-empty. A null result reports
 * DATA_FETCH_ERROR.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchHistoryResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.List;

public final class SearchHistoryFetchListener implements NetworkManagerListener {

    public final ExpertSearchHelper expertSearchHelper;
    public final DataFetchListener listener;
    /**
     * When true, each response replaces the stored history; when false, it is appended after what
     * is already there.
     */
    public final boolean clearExisting;

    public SearchHistoryFetchListener(ExpertSearchHelper theHelper, DataFetchListener listener, boolean clear) {
        expertSearchHelper = theHelper;
        this.listener = listener;
        clearExisting = clear;
    }

    @Override
    public final void onResponse(RestResponse response2) {
        boolean clearExisting = this.clearExisting;
        // When the status is not "success", nothing is stored and the listener is not called at
        // all.
        if ("success".equals(response2.getStatus())) {
            // A successful response must be a GetSearchHistoryResponse, or this cast throws
            // ClassCastException.
            GetSearchHistoryResponse searchHistoryResponse = (GetSearchHistoryResponse) response2;
            if (searchHistoryResponse.getResult() != null) {
                List<SearchHistory> data = Converters.copySearchHistory(searchHistoryResponse.getResult());
                // The list is cleared only after the conversion has succeeded, so the old history
                // stays in place until new data is ready.
                if (clearExisting) {
                    expertSearchHelper.searchHistoryResult.clear();
                }
                expertSearchHelper.searchHistoryResult.addAll(data);
                if (listener != null) {
                    // True means this batch had entries, regardless of what was kept from earlier
                    // calls.
                    listener.onDataFetched(!data.isEmpty(), null);
                }
            } else {
                if (listener != null) {
                    listener.onDataFetched(false, ErrorTypes.DATA_FETCH_ERROR);
                }
            }
        }
        String messageToLogBuilder = response2 + "";
    }
}
