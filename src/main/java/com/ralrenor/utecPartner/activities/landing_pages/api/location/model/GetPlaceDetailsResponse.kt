/*
 * Top-level Gson target for a details response; PlaceDetailsListener reads result.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class GetPlaceDetailsResponse(
    val html_attributions: List<Any>,
    val result: Result,
    val status: String
)
