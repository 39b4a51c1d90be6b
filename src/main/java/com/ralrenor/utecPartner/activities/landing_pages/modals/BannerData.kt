package com.ralrenor.utecPartner.activities.landing_pages.modals

/**
 * The banner section: image paths under baseImageUrl, one page each.
 */
data class BannerData(
    val baseImageUrl: String,
    val bannerFile: List<String>
)
