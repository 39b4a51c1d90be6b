/*
 * Fills the contact fields of SupportActivity from a successful support reply, or shows the
 * default error toast for any other status.
 */
package com.ralrenor.utecPartner.activities

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse

class SupportResponseListener(private val activity: SupportActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {

        if ("success" == response.status) {
            val supportResponse = response as GetSupportResponse

            supportResponse.result?.let {
                try {
                    // Entries are read by position. The title of the first goes to the support
                    // number, the link of the second to whatsAppNumber, and the link of the third
                    // to the email text. With fewer than three entries the index error is caught,
                    // and fields set before it keep their new values.
                    activity.binding!!.customerSupportNumberText.text = it.data.contactDetail[0].title
                    activity.whatsAppNumber = supportResponse.result.data.contactDetail[1].link
                    activity.binding!!.emailAddressText.text = supportResponse.result.data.contactDetail[2].link
                } catch (e: Exception) {
                    e.toString()
                }
            }

        } else {
            response.toString()
            AndroidDesignHelper.showStatusToast(activity, activity.resources.getString(R.string.common_default_error_message), 3)
        }
    }
}
