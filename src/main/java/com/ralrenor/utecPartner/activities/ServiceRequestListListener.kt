package com.ralrenor.utecPartner.activities

import android.text.TextUtils
import android.view.View
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.my_project.model.response.service_list.ServiceRequestListResponse
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse

/**
 * Handles one page of a customer's service requests on MyCustomerModuleActivity: the page is
 * appended (icons prefixed with the S3 base path when one is sent), paging stops after the last
 * page, and the empty view shows while the list has no entries.
 */
class ServiceRequestListListener(val activity: MyCustomerModuleActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        activity.isLoading = false
        activity.loaderView.dismissUtecLoader(activity)
        if (response == null || !"success".equals(response.status, ignoreCase = true)) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message))
            return
        }
        val payload = (response as ServiceRequestListResponse).payload
        val results = payload?.result
        if (results == null) {
            activity.isEndReached = true
            return
        }
        activity.page++
        activity.s3BasePath = payload.s3BasePath ?: ""
        if (!TextUtils.isEmpty(payload.s3BasePath)) {
            for (result in results) {
                result.serviceIcon = payload.s3BasePath + "/" + result.serviceIcon
            }
        }
        activity.serviceRequests.addAll(results)
        activity.adapter.notifyDataSetChanged()
        activity.isEndReached = !payload.callAgain || results.isEmpty()
        activity.emptyLayout?.visibility = if (activity.serviceRequests.isEmpty()) View.VISIBLE else View.GONE
    }
}
