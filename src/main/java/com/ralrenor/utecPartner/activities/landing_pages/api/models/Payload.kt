package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A service's landing page: its included services and the packages recommended with it.
 */
data class Payload(
    @JsonProperty("includedServices")
    val includedServices: List<IncludedServices>? = null,
    @JsonProperty("recommendedPackages")
    val recommendedPackages: List<RecommendedPackage>? = null
)
