/*
 * Latitude and longitude pair copied into GetPlacesDetails by PlaceDetailsListener.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class Location(
    val lat: Double,
    val lng: Double
)
