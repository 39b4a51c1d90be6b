/*
 * Wraps a search string as a single-field request model.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class LocationRequest(
    val search: String
)
