/*
 * RestResponse extended with an optional result that carries a message and the UserData payload.
 */
package com.ralrenor.utecPartner.activities.partner_profile.modals

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class ProfileCompletionStatus(
    @JsonProperty("result")
    val result: Result? = null,
) : RestResponse()
