/*
 * Groups a title and Testimonial list with a baseImageUrl that may be null.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

import com.ralrenor.utecPartner.activities.landing_pages.api.models.Testimonial

data class TestimonialsData(
    val baseImageUrl: String?,
    val title: String,
    val testimonialsList: List<Testimonial>
)
