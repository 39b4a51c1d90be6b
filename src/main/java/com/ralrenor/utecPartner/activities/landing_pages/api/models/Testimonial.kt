package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A customer's word on the service, with the customer's photo path.
 */
data class Testimonial(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("testimonial")
    val testimonial: String? = null,
    @JsonProperty("image")
    val image: String? = null
)
