/*
 * Gson target holding a place's coordinate point and its viewport.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class Geometry(
    val location: Location,
    val viewport: Viewport
)
