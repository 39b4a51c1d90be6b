package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A range of the partner's About tab, shown as "min - max"; both bounds arrive as text.
 */
data class NumberOfProjects(
    @JsonProperty("min")
    var min: String? = null,
    @JsonProperty("max")
    var max: String? = null
)
