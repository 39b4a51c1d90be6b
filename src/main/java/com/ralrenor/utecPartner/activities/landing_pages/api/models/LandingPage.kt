/*
 * Wraps a single BannerData value as the landing page's included data.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models

import com.ralrenor.utecPartner.activities.landing_pages.modals.BannerData

data class LandingPage(
    val includeData: BannerData
)
