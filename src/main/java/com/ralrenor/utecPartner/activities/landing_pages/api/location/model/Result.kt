package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

/**
 * The result of a place-details reply: PlaceDetailsListener reads the coordinates from geometry and
 * the district and postal code from address_components.
 */
data class Result(
    val address_components: List<AddressComponent>,
    val geometry: Geometry
)
