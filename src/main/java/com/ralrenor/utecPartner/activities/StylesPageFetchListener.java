/*
 * Supplies the next page of styles when the staggered list asks for more items. It builds a styles
 * request filtered by the activity's category, with 15 items per page, and passes it to
 * fetchStyles with the stored request code.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.StaggeredRecyclerViewDataFetchListener;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;

import java.util.ArrayList;

public final class StylesPageFetchListener implements StaggeredRecyclerViewDataFetchListener {
    public final DesignElementDetailActivity activity;
    public final int requestCode;

    public StylesPageFetchListener(DesignElementDetailActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onItemsLoaded(int i) {
        // The item count passed in is not used; the page number comes from the activity's own
        // counter.
        int requestCode = this.requestCode;
        // Makes sure the activity's list exists before the fetch starts.
        if (activity.list == null) {
            activity.list = new ArrayList<>();
        }
        StylesRequest request = new StylesRequest();
        StylesFilter filter = new StylesFilter();
        filter.setCategory(activity.category);
        request.setFilters(filter);
        PlansPagination pagination = new PlansPagination();
        pagination.setLimit(15);
        // Post-increment sends the current page and then advances the counter, so pageNumber 1
        // requests page 1 and leaves 2 for the next call.
        pagination.setPage(activity.pageNumber++);
        request.setPagination(pagination);
        activity.fetchStyles(request, requestCode, false, false);
    }
}
