/*
 * Requests the next page of customers when the list is scrolled down to its end. On each downward
 * scroll it stores the visible child count, total item count and first visible position on the
 * fragment. It sends a request with the fragment's page, page limit and status filter only when
 * the last item is in view, no load is running and more pages remain.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;

import org.jetbrains.annotations.NotNull;

public final class MyCustomerListFragment$setUpUI$3 extends RecyclerView.OnScrollListener {
    public final MyCustomerListFragment fragment;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, final int dy) {

        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and horizontal-only scrolls (dy of zero or less) are ignored.
        if (dy > 0) {
            this.fragment.visibleItemCount = recyclerView.getChildCount();
            this.fragment.totalItemCount = this.layoutManager.getItemCount();
            this.fragment.firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
            // The end is reached when the first visible position plus the visible count equals the
            // total. For example, first visible 12, 8 children, 20 items gives 20 == 20, which
            // triggers a fetch.
            if (fragment.firstVisibleItem + fragment.visibleItemCount == fragment.totalItemCount && !fragment.isLoading && !fragment.isLastPage) {
                final ServiceRequestListRequest serviceRequestRequest = new ServiceRequestListRequest();
                serviceRequestRequest.limit = this.fragment.pageLimit;
                serviceRequestRequest.page = this.fragment.page;
                serviceRequestRequest.isReferred = 0;
                serviceRequestRequest.serviceStatus = fragment.serviceStatus;
                MyCustomerListFragment.fetchCustomers(fragment, serviceRequestRequest);
            }

        }

    }

    public MyCustomerListFragment$setUpUI$3(MyCustomerListFragment fragment, LinearLayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
