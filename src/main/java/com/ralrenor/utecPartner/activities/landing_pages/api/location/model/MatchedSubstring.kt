/*
 * Same offset-and-length shape as MainTextMatchedSubstring, kept as a separate type.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
