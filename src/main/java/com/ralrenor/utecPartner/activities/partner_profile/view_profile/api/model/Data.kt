package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * The partner's awards split by verification status, one tab each.
 */
data class Data(
    @JsonProperty("approved")
    val approved: ArrayList<Award>? = null,
    @JsonProperty("pending")
    val pending: ArrayList<Award>? = null,
    @JsonProperty("rejected")
    val rejected: ArrayList<Award>? = null
)
