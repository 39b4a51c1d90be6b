/*
 * Handles the reply to saving the partner's personal details. It dismisses the loader, and only on
 * a "success" status with a non-null result does it call activity.uploadProfilePicture(). This way
 * the picture upload follows the details save.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerPersonalDetailsResponse

class BasicInfoPartnerProfileResponseListener(val activity: BasicInfoPartnerProfileActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        with(activity.binding)
        {
            progressDialog.dismissUtecLoader(activity)
            try {
                if ("success" == response.status) {
                    // A success response of another type fails this cast; the exception is caught
                    // and only printed.
                    val resultModal = response as PostPartnerPersonalDetailsResponse
                    if (resultModal.result == null) return
                    activity.uploadProfilePicture()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
