/*
 * Top-level home response holding a base image URL and a nested HomeBundleResult.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Unknown JSON keys are skipped during deserialization; both fields default to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class HomePayload(
    @JsonProperty("baseImageUrl")
    val baseImageUrl: String? = null,
    @JsonProperty("result")
    val result: HomeBundleResult? = null
) {
}
