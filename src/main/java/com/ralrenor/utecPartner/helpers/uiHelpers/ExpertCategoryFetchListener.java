/*
 * Handles one page of expert search results for a QueryCategory. On a "success" GetSearchResponse
 * it converts the rows to Expert objects, records the category's total row count in
 * ExpertHelper.expertCount, and hands the page to mergeExperts with the list that belongs to that
 * category. The DataFetchListener, if any, then learns whether the page had rows. Any other
 * status, or a null result, reports DATA_FETCH_ERROR and leaves the helper's lists untouched.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.List;

public final class ExpertCategoryFetchListener implements NetworkManagerListener {

    public final ExpertHelper expertHelper;
    public final QueryCategory category;
    /**
     * This flag is passed through unchanged to mergeExperts for whichever list the category
     * selects.
     */
    public final boolean clearExisting;
    public final DataFetchListener listener;

    public ExpertCategoryFetchListener(ExpertHelper expertHelper, QueryCategory category, boolean clearExisting, DataFetchListener listener) {
        this.expertHelper = expertHelper;
        this.category = category;
        this.clearExisting = clearExisting;
        this.listener = listener;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Calling equals on the literal tolerates a null status, which then takes the error
        // branch.
        if ("success".equals(response.getStatus())) {
            // A successful response is assumed to be a GetSearchResponse; any other subtype would
            // throw ClassCastException here.
            GetSearchResponse searchResponse = (GetSearchResponse) response;
            if (searchResponse.getResult() != null) {
                List<Expert> experts = Converters.toExperts(searchResponse.getResult().getData());
                Long totalRows = searchResponse.getResult().getTotalRows();
                // The total is recorded before the switch. It is therefore updated even when the
                // page is empty, and even for an ordinal above 3 that has no list.
                expertHelper.expertCount.put(category, totalRows);
                // One expert list per category, in the order of the QueryCategory constants
                switch (category.ordinal()) {
                    case 0:
                        expertHelper.mergeExperts(expertHelper.expertSearchResult, experts, clearExisting);
                        break;
                    case 1:
                        expertHelper.mergeExperts(expertHelper.architects, experts, clearExisting);
                        break;
                    case 2:
                        expertHelper.mergeExperts(expertHelper.contractors, experts, clearExisting);
                        break;
                    case 3:
                        expertHelper.mergeExperts(expertHelper.engineers, experts, clearExisting);
                        break;
                    // Ordinals above 3 store no experts, but the count above is kept and the
                    // listener below is still notified.
                    default:
                        break;
                }
                if (listener != null) {
                    // The result is true only if this page itself had experts, whatever the stored
                    // total or earlier pages hold.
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
    }
}
