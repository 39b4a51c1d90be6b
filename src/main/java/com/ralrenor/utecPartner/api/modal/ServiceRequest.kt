package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestRequest

/**
 * Asks whether the services in serviceId are offered at the pincode (or at the coordinates).
 * ServiceCommunicator sets persona to the user's profession just before sending.
 */
class ServiceRequest : RestRequest() {
    var pincode: Long? = null
    var serviceId: List<Long>? = null
    var persona: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    override fun checkParameters() {
    }
}
