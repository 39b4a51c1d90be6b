/*
 * Matched span described by a start offset and a length.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
