/*
 * Maps the JSON "result" object into Result, extending RestResponse.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class ServiceOfferedResponse(@JsonProperty("result") val result: Result) : RestResponse()
