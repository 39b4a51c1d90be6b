/*
 * Handles a status choice in the work list spinner. It flags only the chosen status item,
 * refreshes the status adapter, resets paging to 1 and empties the list. It then fetches service
 * requests with the new status and the saved category.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import android.view.View
import android.widget.AdapterView

import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest

class ServiceRequestStatusSelectedListener(private val fragment: MyWorkServiceRequestFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        for (item in fragment.statusSpinnerItems) {
            item.isSelected = false
        }
        fragment.statusSpinnerItems[position].isSelected = true
        // The status adapter is refreshed so that its rows reflect the new isSelected flags.
        fragment.statusAdapter!!.notifyDataSetChanged()
        val serviceRequestListRequest = ServiceRequestListRequest()
        serviceRequestListRequest.isReferred = 0
        serviceRequestListRequest.limit = fragment.pageLimit
        fragment.page = 1
        serviceRequestListRequest.page = 1
        fragment.selectedStatus = fragment.statusSpinnerItems[position].value
        serviceRequestListRequest.serviceStatus = fragment.statusSpinnerItems[position].value
        // Sent as text, so the category chosen through the category handler carries over.
        serviceRequestListRequest.serviceCategoryId = fragment.selectedCategoryId.toString()
        fragment.serviceRequests.clear()
        fragment.adapter!!.notifyDataSetChanged()
        fragment.fetchServiceRequests(serviceRequestListRequest)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
