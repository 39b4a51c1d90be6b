/*
 * Response model pairing a list of Payload entries with a numeric status code, typed as a
 * RestResponse.
 */
package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class VahicalResponse (
    @JsonProperty("payload")
    val payload: List<Payload>,
    @JsonProperty("statusCode")
    val statusCode: Int
) : RestResponse()
