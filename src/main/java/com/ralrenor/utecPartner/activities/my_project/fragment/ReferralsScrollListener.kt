/*
 * Loads the next page of referrals when the list is scrolled down to its end. It reuses the
 * fragment's page, page size and selected status.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest

class ReferralsScrollListener(
    private val fragment: MyReferralsListFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and zero-distance scrolls are ignored.
        if (dy > 0) {
            fragment.visibleCount = recyclerView.childCount
            fragment.totalCount = layoutManager.itemCount
            fragment.firstVisible = layoutManager.findFirstVisibleItemPosition()
            // The end counts as reached when the first visible position plus the visible count
            // equals the total, e.g. 15 + 5 == 20. No request starts while isLoading or isLastPage
            // is true.
            if ((fragment.firstVisible + fragment.visibleCount) == fragment.totalCount && !fragment.isLoading && !fragment.isLastPage) {
                val serviceRequestListRequest = ServiceRequestListRequest()
                serviceRequestListRequest.limit = fragment.pageLimit
                // The page is read as stored, and this listener does not advance it.
                serviceRequestListRequest.page = fragment.page
                serviceRequestListRequest.isReferred = 1
                serviceRequestListRequest.serviceStatus = fragment.selectedStatus
                fragment.fetchReferrals(serviceRequestListRequest)
            }
        }
    }
}
