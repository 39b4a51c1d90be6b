package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestRequest

/**
 * Asks for the public profile of the partner userId; checkParameters accepts anything.
 */
class PartnerProfileRequest(
    var userId: Long?
) : RestRequest() {
    override fun checkParameters() {
    }
}
