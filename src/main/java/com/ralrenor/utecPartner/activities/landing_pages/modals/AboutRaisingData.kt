package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.AboutRasingSr

/**
 * The "how to raise a request" section, with the base URL of its videos.
 */
data class AboutRaisingData(
    val baseImageUrl: String,
    val aboutRasingSr: AboutRasingSr
)
