package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestRequest

/**
 * Moves a service request's visit or call to another date and time slot.
 */
class RescheduleRequest(
    var date: String?,
    var timeSlot: String?,
    var platformId: Int,
    var serviceRequestId: Long?
) : RestRequest() {
    override fun checkParameters() {
    }
}
