package com.ralrenor.utecPartner.activities.landing_pages.modals

/**
 * The disclaimer section of a landing page.
 */
data class DisclaimerData(
    val serviceDisclaimer: String
)
