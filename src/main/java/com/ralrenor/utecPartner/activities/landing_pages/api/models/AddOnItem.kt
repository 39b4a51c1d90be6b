package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * An add-on service: its name, description and icon path.
 */
data class AddOnItem(
    @JsonProperty("serviceName")
    val serviceName: String = "",
    @JsonProperty("serviceDescription")
    val serviceDescription: String = "",
    @JsonProperty("serviceIcon")
    val serviceIcon: String = ""
)
