package com.ralrenor.utecPartner.activities.mandatory.bundle

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.MandatoryPageResponse
import com.ralrenor.utecPartner.activities.mandatory.api.UserDetailsResponse
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress

import java.util.Locale

/**
 * Last step of the user-id flow. It carries the page response and address from earlier calls so
 * the activity gets all three together.
 */
class MandatoryUserDetailsCallback(private val activity: MandatoryPageActivity, val response: MandatoryPageResponse, val address: ResidentialAddress) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        // Status is matched ignoring case. On any other status the loader is dismissed and only the
        // server message is toasted.
        if ("success" == response!!.status.lowercase(Locale.ROOT)) {
            activity.binding.utecLoaderView.dismissUtecLoader(activity)
            activity.proceedWithUserDetails(this.response, (response as UserDetailsResponse?)!!, this.address)
        } else {
            activity.binding.utecLoaderView.dismissUtecLoader(activity)
            // A failed call can arrive with no message; showStatusToast would throw on null.
            AndroidDesignHelper.showStatusToast(activity.applicationContext, response.message ?: activity.getString(R.string.common_default_error_message), 3)
        }
    }
}
