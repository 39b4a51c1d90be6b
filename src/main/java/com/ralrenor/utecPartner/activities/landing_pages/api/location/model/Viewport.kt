package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

/**
 * Bounds of a place; Northeast is the corner type the replies give for both corners.
 */
data class Viewport(
    val northeast: Northeast,
    val southwest: Northeast
)
