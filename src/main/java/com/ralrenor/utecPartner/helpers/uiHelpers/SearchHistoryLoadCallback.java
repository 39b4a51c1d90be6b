/*
 * Applies a search-history reply to SearchHelper. Entries from a successful reply are copied
 * through Converters, optionally replacing and otherwise extending the helper's
 * searchHistoryResult list, and an optional DataFetchListener is told whether any arrived.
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
import java.util.Objects;

public final class SearchHistoryLoadCallback implements NetworkManagerListener {
    public final SearchHelper searchHelper;
    public final DataFetchListener listener;
    public final boolean clearExisting;

    @Override
    public final void onResponse(RestResponse restResponse) {
        SearchHelper helper = searchHelper;
        DataFetchListener fetchListener = listener;
        boolean clear = clearExisting;
        // Fails fast if no helper was supplied.
        Objects.requireNonNull(helper);
        // Requires a non-null reply. Only the exact status "success" updates anything; any other
        // status produces no list change and no callback.
        if ("success".equals(restResponse.getStatus())) {
            List<SearchHistory> copySearchHistory;
            GetSearchHistoryResponse getSearchHistoryResponse = (GetSearchHistoryResponse) restResponse;
            // A success reply must be a GetSearchHistoryResponse. A null result takes the
            // DATA_FETCH_ERROR branch below.
            if (getSearchHistoryResponse.getResult() != null) {
                copySearchHistory = Converters.copySearchHistory(getSearchHistoryResponse.getResult());
                // Example: 3 entries held and 5 returned give 5 entries with clear set, or 8
                // without it.
                if (clear) {
                    helper.searchHistoryResult.clear();
                }
                helper.searchHistoryResult.addAll(copySearchHistory);
                // Reflects only this reply. An empty page reports false with a null error, which
                // distinguishes it from a failed fetch.
                Boolean hasResults = !copySearchHistory.isEmpty() ? Boolean.valueOf(true) : Boolean.valueOf(false);
                // A null listener is allowed. The list is still updated when no one is notified.
                if (fetchListener != null) {
                    fetchListener.onDataFetched(hasResults, null);
                }
            } else {
                Boolean hasResults = Boolean.valueOf(false);
                ErrorTypes errorType = ErrorTypes.DATA_FETCH_ERROR;
                if (fetchListener != null) {
                    fetchListener.onDataFetched(hasResults, errorType);
                }
            }
        }
        com.android.tools.r8.AppHelpers.describeRestResponse(restResponse, "");
    }

    public SearchHistoryLoadCallback(SearchHelper searchHelper, DataFetchListener listener, boolean clearExisting) {
        this.searchHelper = searchHelper;
        this.listener = listener;
        this.clearExisting = clearExisting;
    }
}
