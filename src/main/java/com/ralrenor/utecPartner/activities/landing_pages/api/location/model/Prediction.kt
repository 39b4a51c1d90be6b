package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

/**
 * One autocomplete suggestion; PredictionListener reads its texts, place_id, types and terms.
 */
data class Prediction(
    val description: String,
    val matched_substrings: List<MatchedSubstring>,
    val place_id: String,
    val structured_formatting: StructuredFormatting,
    val terms: List<Term>,
    val types: List<String>
)
