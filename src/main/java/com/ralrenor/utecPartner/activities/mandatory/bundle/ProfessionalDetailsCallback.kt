/*
 * Takes the professional-details response, stores it on the activity, and builds SignatureData
 * from firm name, firm logo and partner name, turning nulls into empty strings.
 * onSignatureDataReady is called after SignatureData is set, on a non-success status, and when any
 * exception is thrown, such as a null response or a failed cast.
 */
package com.ralrenor.utecPartner.activities.mandatory.bundle

import com.ralrenor.utecPartner.activities.mandatory.api.model.SignatureData
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse

class ProfessionalDetailsCallback(private val activity: MandatoryPageActivity): NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        try {
            // The status must equal "success" exactly here, whereas the mandatory-page callbacks
            // lowercase it first.
            if ("success" == response!!.status) {
                val detailsResponse = response as GetProfessionalDetailsResponse
                activity.professionalDetailsResponse = (response)
                if (detailsResponse.result != null) {
                    activity.signatureData = SignatureData(
                        detailsResponse.result!!.firmName ?: "",
                        detailsResponse.result!!.firmLogo ?: "",
                        detailsResponse.result!!.partnerName ?: ""
                    )
                    activity.onSignatureDataReady()
                }
            } else {
                // Service error case
                activity.onSignatureDataReady()
            }
        } catch (e: Exception) {
            // Catch any unexpected errors
            activity.onSignatureDataReady()
            e.message
        }
    }
}
