package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * One service the partner offers; its name becomes a chip on the Services tab.
 */
data class Service(
    @JsonProperty("service")
    var service: String? = null
)
