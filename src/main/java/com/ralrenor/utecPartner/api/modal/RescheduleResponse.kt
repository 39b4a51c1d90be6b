package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Only the status and message of the reply are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RescheduleResponse : RestResponse()
