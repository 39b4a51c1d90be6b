/*
 * Fetches further pages of the work list when it is scrolled down to its last item. It reads the
 * fragment's paging counters, page size, status and category. It then appends one entry built from
 * empty strings and -1 values, tells the adapter about it, and only after that starts the fetch.
 * The category handler builds the same request fields and entry, but it resets the page to 1.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.VideoConsult
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.FeedBackDetails

import java.util.ArrayList

class ServiceRequestsScrollListener(
    private val fragment: MyWorkServiceRequestFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls (dy > 0) are examined.
        if (dy > 0) {
            // The counters are written back to the fragment on each downward scroll.
            fragment.visibleCount = recyclerView.childCount
            fragment.totalCount = layoutManager.itemCount
            fragment.firstVisible = layoutManager.findFirstVisibleItemPosition()
            // Triggers when the first visible position plus the visible row count equals the item
            // count, e.g. 30 + 6 == 36. It is skipped while isLoading is set or once
            // hasNoMoreResults is true.
            if ((fragment.firstVisible + fragment.visibleCount) == fragment.totalCount && !fragment.isLoading && !fragment.hasNoMoreResults) {
                val serviceRequestListRequest = ServiceRequestListRequest()
                serviceRequestListRequest.isReferred = 0
                serviceRequestListRequest.limit = fragment.pageLimit
                // The page is used as stored, and this listener does not increase it.
                serviceRequestListRequest.page = fragment.page
                serviceRequestListRequest.serviceStatus = fragment.selectedStatus
                serviceRequestListRequest.serviceCategoryId = fragment.selectedCategoryId.toString()
                serviceRequestListRequest.page = fragment.page
                // Added before the fetch call, so this entry becomes the last row of the list.
                fragment.serviceRequests.add(
                    ServiceRequestListResult(
                        "",
                        -1,
                        "",
                        -1L,
                        "",
                        -1L,
                        "",
                        "",
                        -1,
                        "",
                        -1L,
                        PriceDetails().apply {
                            floors = ""
                            pincode = -1L
                            plotArea = ""
                        },
                        -1,
                        FeedBackDetails(false, "", -1, ""),
                        0,
                        -1,
                        -1,
                        VideoConsult(),
                        "",
                        -1L,
                        "",
                        -1,
                        ArrayList(),
                        ArrayList(),
                        "",
                        "",
                        0,
                        0,
                        "",
                        ""
                    )
                )
                // With 36 entries after the add, the insert is reported at index 35.
                fragment.adapter!!.notifyItemInserted(fragment.serviceRequests.size - 1)
                fragment.fetchServiceRequests(serviceRequestListRequest)
            }
        }
    }
}
