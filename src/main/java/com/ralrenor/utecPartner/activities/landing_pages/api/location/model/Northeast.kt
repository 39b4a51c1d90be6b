/*
 * A latitude and longitude pair, shaped like Location but separate.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class Northeast(
    val lat: Double,
    val lng: Double
)
