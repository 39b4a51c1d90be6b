/*
 * Request body listing the services to save. checkParameters is empty, so nothing is validated
 * here.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestRequest

data class ServiceOfferedSaveRequest(
    val servicesOffered: ArrayList<ServicesOffered>
) : RestRequest() {
    override fun checkParameters() {
    }
}
