/*
 * Jackson fills payload from the reply and skips unknown fields; payload stays null if the reply
 * has none.
 */
package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * The categories are in payload.categoryList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ExpertCatrgoryResponse : RestResponse() {
    var payload: Payload? = null
}
