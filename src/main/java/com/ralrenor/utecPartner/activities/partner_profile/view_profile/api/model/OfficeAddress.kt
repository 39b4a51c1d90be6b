package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * The partner's office: its street line is shown on the About tab, its coordinates are the
 * destination of the directions.
 */
data class OfficeAddress(
    @JsonProperty("streetAddress")
    var streetAddress: String? = null,
    @JsonProperty("city")
    var city: String? = null,
    @JsonProperty("pincode")
    var pincode: String? = null,
    @JsonProperty("latitude")
    var latitude: Double? = null,
    @JsonProperty("longitude")
    var longitude: Double? = null
)
