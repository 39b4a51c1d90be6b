/*
 * Immutable holder pairing a title string with a list of Faq models.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.Faq

data class FaqData(
    val title: String,
    val faqsList: List<Faq>

)
