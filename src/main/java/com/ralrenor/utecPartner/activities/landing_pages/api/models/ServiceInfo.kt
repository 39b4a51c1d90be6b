package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * The heading text of a service's landing page.
 */
data class ServiceInfo(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null
)
