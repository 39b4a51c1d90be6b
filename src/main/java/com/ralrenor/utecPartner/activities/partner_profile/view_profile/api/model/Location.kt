package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Where a project stands; location is the place name shown under its title.
 */
data class Location(
    @JsonProperty("city")
    var city: String? = null,
    @JsonProperty("latitude")
    var latitude: Double? = null,
    @JsonProperty("location")
    var location: String? = null,
    @JsonProperty("longitude")
    var longitude: Double? = null,
    @JsonProperty("pincode")
    var pincode: String? = null,
    @JsonProperty("state")
    var state: String? = null
)
