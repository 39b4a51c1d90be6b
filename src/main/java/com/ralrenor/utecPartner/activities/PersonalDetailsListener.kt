/*
 * Copies the alternate contact number from a successful personal-details reply into
 * RefernewActivity.businessContactNumber.
 */
package com.ralrenor.utecPartner.activities

import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse

/**
 * Listener for the partner personal details response
 */
class PersonalDetailsListener(private val activity : RefernewActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        if (response != null && "success" == response.status) {
            val getPartnerPersonalDetailsResponse = response as GetPartnerPersonalDetailsResponse
            val result = getPartnerPersonalDetailsResponse.result
            if (result != null) {
                // A failed status or a null result leaves businessContactNumber as it was. The
                // value comes from alternateContactNumber.
                activity.businessContactNumber = result.alternateContactNumber
            }
        }
    }
}
