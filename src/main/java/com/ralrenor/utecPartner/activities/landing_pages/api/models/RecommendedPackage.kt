package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A package recommended with a service; tapping it reopens the landing page for packageId.
 */
data class RecommendedPackage(
    @JsonProperty("packageId")
    val packageId: Int? = null,
    @JsonProperty("packageName")
    val packageName: String? = null,
    @JsonProperty("translatedPackageName")
    val translatedPackageName: String? = null,
    @JsonProperty("packageIcon")
    val packageIcon: String? = null
)
