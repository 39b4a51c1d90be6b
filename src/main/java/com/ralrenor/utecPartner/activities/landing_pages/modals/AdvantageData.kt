package com.ralrenor.utecPartner.activities.landing_pages.modals

/**
 * The advantages section: a title and the advantage texts, icons under baseImageUrl.
 */
data class AdvantageData(
    val title: String,
    val baseImageUrl: String,
    val advantageList: List<String>
)
