/*
 * Holds one award entry mapped by Jackson property names; every field is nullable, and receivedOn
 * stays a raw string rather than a parsed date.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Award(
    @JsonProperty("id")
    val id: Int?,
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("receivedOn")
    val receivedOn: String?,
    @JsonProperty("status")
    val status: String?,
    @JsonProperty("url")
    val url: String?
)
