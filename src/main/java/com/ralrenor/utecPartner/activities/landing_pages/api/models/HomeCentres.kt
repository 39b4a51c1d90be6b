package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field defaults to an empty string or zero, so a missing key never gives null. Coordinates
 * and distance stay strings.
 */
data class HomeCentres(
    @JsonProperty("address")
    val address: String = "",
    @JsonProperty("distance")
    val distance: String = "",
    @JsonProperty("id")
    val id: Int = 0,
    @JsonProperty("latitude")
    val latitude: String = "",
    @JsonProperty("longitude")
    val longitude: String = "",
    @JsonProperty("mobile")
    val mobile: String = "",
    @JsonProperty("name")
    val name: String = "",
    @JsonProperty("working_days")
    val working_days: String = "",
    @JsonProperty("working_hours")
    val working_hours: String = ""
)
