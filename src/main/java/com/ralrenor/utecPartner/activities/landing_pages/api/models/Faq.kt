package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * One question of a service's FAQ with its answer.
 */
data class Faq(
    @JsonProperty("question")
    val question: String? = null,
    @JsonProperty("answer")
    val answer: String? = null
)
