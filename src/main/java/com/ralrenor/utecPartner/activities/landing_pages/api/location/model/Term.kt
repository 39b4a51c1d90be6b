package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

/**
 * One part of a suggestion's description; PredictionListener keeps places with a term "India".
 */
data class Term(
    val offset: Int,
    val value: String
)
