package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * One payload entry per service asked about; isAvailable is 1 where the service is offered.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ServiceResponse : RestResponse() {
    var payload: List<Payload>? = null
}
