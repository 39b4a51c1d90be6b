/*
 * Handles picking a service category for the work list. It records the category, restarts paging
 * at page 1 and empties the list. It then appends one entry built from empty strings and -1 values
 * and fetches service requests filtered by the category and the current status. The scroll
 * listener builds the same request fields, so the fragment's page, page size, selectedStatus and
 * selectedCategoryId are the state both of them read.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.VideoConsult
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.FeedBackDetails

import java.util.ArrayList

class ServiceCategoryClickHandler(private val fragment: MyWorkServiceRequestFragment) :
    (Int) -> Unit {
    override fun invoke(Position: Int) {
        val filterItemMessage = "getFilterItem: " + fragment.serviceSpinnerItems[Position].toString()
        fragment.page = 1
        fragment.serviceRequests.clear()
        fragment.adapter!!.notifyDataSetChanged()
        val serviceRequestListRequest = ServiceRequestListRequest()
        serviceRequestListRequest.isReferred = 0
        serviceRequestListRequest.limit = fragment.pageLimit
        serviceRequestListRequest.page = fragment.page
        // Saved on the fragment so that status changes and scroll loads send the same category.
        fragment.selectedCategoryId = fragment.serviceSpinnerItems[Position].id
        serviceRequestListRequest.serviceCategoryId = fragment.serviceSpinnerItems[Position].id.toString()
        serviceRequestListRequest.serviceStatus = fragment.selectedStatus
        // Added after clear(), so it is the only entry and sits at index 0.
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
        // Reports only the one insert at the last index, which is 0 here after the reset above.
        fragment.adapter!!.notifyItemInserted(fragment.serviceRequests.size - 1)
        fragment.fetchServiceRequests(serviceRequestListRequest)
    }
}
