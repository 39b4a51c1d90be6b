/*
 * Handles the professional-details response. On success it stores the response and builds
 * SignatureData on MandatoryPlans, then calls initFromIntent. A non-success status or any
 * exception, such as a failed cast, also leads to initFromIntent, without setting signature data.
 */
package com.ralrenor.utecPartner.activities.mandatory.plans

import com.ralrenor.utecPartner.activities.mandatory.api.model.SignatureData
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse

class ProfessionalDetailsListener(val plans: MandatoryPlans) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        try{
            if("success" == response.status){
                val professionalDetailsResponse  = response as GetProfessionalDetailsResponse
                plans.professionalDetails = response as GetProfessionalDetailsResponse
                if(professionalDetailsResponse.result != null){
                    val result = professionalDetailsResponse.result
                    // A missing firm name, logo or partner name becomes an empty string, so
                    // SignatureData never receives null for these.
                    plans.signatureData = SignatureData(firmName = result.firmName ?: "", firmLogo = result.firmLogo ?: "", partnerName = result.partnerName ?: "")

                    plans.initFromIntent()
                }
            }else{
                plans.initFromIntent()
            }

        }catch (ex: Exception){
            plans.initFromIntent()
            ex.message
        }
    }
}
