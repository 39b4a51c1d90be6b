package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * How a service request is raised: the steps as text lines and the explanatory video paths.
 */
data class AboutRasingSr(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("stepToRaiseSr")
    val stepToRaiseSr: List<String>? = null,
    @JsonProperty("explainatoryVideo")
    val explainatoryVideo: List<String>? = null
)
