package com.ralrenor.utecPartner.api.modal

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * The payload of the api replies: a service's availability (isAvailable is 1 when offered), or
 * the ask-the-expert categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Payload {
    var serviceId: Long? = null
    var requestType: String? = null
    @JsonProperty("isAvailable")
    var isAvailable: Int? = null
    var categoryList: List<Catagory>? = null
}
