package com.ralrenor.utecPartner.activities.landing_pages.notify

/**
 * EventBus event with the coordinates, district and postal code of a picked place; mainTitle is
 * the placeId the details were asked for.
 */
class GetPlacesDetails(
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val pinCode: String,
    val mainTitle: String
)
