/*
 * Reacts to a status choice in the referrals spinner. Only the chosen status item stays marked as
 * selected, the customer list is emptied, and the fragment is asked for page one of referred
 * entries with that status.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import android.view.View
import android.widget.AdapterView

import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest

class ReferralStatusSelectedListener(private val fragment: MyReferralsListFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        for (item in fragment.statusItems) {
            item.isSelected = false
        }
        fragment.statusItems[position].isSelected = true
        // Stored on the fragment so that later scroll loads and row taps reuse this status.
        fragment.selectedStatus = fragment.statusItems[position].value
        fragment.customers.clear()
        fragment.customerAdapter!!.notifyDataSetChanged()
        val serviceRequestListRequest = ServiceRequestListRequest()
        serviceRequestListRequest.limit = fragment.pageLimit
        // Paging restarts at 1 on every status change, in both the fragment and the request.
        fragment.page = 1
        serviceRequestListRequest.page = 1
        serviceRequestListRequest.isReferred = 1
        serviceRequestListRequest.serviceStatus = fragment.statusItems[position].value
        fragment.fetchReferrals(serviceRequestListRequest)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
