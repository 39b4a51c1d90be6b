package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Payload of the centers reply: the centers found and the radius they were searched in, which
 * sets the map's zoom.
 */
data class Center(
    @JsonProperty("centers")
    val centers: List<HomeCentres> = ArrayList(),
    @JsonProperty("radius")
    val radius: Double = 0.0
)
