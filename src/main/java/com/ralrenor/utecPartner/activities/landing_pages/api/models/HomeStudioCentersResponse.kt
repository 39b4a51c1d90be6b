/*
 * Maps the reply's payload and statusCode keys onto a RestResponse.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models

import com.ralrenor.utecPartner.restObjects.RestResponse

import org.codehaus.jackson.annotate.JsonProperty

/**
 * statusCode falls back to 0, but payload has no default.
 */
class HomeStudioCentersResponse(
    @JsonProperty("payload")
    val payload: Center,
    @JsonProperty("statusCode")
    val statusCode: Int = 0
) : RestResponse()
