/*
 * Save response whose JSON "result" object carries the server's message, extending RestResponse.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

data class ServiceOfferedSaveResponse(@JsonProperty("result") val result: ResultOnSave) : RestResponse()
