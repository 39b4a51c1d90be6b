/*
 * Photo metadata: width, height, attribution strings and a reference string.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class Photo(
    val height: Int,
    val html_attributions: List<String>,
    val photo_reference: String,
    val width: Int
)
