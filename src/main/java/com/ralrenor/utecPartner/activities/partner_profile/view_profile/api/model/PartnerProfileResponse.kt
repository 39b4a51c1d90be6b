package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

/**
 * The public profile of a partner, as ViewPartnerProfileActivity shows it.
 */
class PartnerProfileResponse(
    @JsonProperty("payload")
    var payload: Payload = Payload()
) : RestResponse()
