package com.ralrenor.utecPartner.activities.landing_pages.api.models

/**
 * One place suggestion of the search box: its main text, the city line under it and the place id
 * that its details are fetched with.
 */
data class PlaceLocation(
    val maintitle: String,
    val subtitle: String,
    val place_id: String
)
