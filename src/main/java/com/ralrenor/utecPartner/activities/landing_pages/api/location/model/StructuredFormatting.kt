package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

/**
 * main_text is the place itself, secondary_text the city and region under it.
 */
data class StructuredFormatting(
    val main_text: String,
    val main_text_matched_substrings: List<MainTextMatchedSubstring>,
    val secondary_text: String
)
