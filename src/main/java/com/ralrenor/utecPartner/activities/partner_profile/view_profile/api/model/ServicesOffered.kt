package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A category of the partner's services with its logo path and its services.
 */
data class ServicesOffered(
    @JsonProperty("categoryName")
    var categoryName: String? = null,
    @JsonProperty("serviceLogo")
    var serviceLogo: String? = null,
    @JsonProperty("services")
    var services: ArrayList<Service> = ArrayList()
)
