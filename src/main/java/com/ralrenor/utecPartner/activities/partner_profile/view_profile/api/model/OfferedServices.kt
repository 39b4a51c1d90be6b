package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * The services of one category done in a project; each name becomes a chip.
 */
data class OfferedServices(
    @JsonProperty("categoryName")
    var categoryName: String? = null,
    @JsonProperty("services")
    var services: ArrayList<String> = ArrayList()
)
