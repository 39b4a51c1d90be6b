package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * The partner's awards split by verification status, one tab each.
 */
data class Data(
    @JsonProperty("approved")
    var approved: ArrayList<Award>? = null,
    @JsonProperty("pending")
    var pending: ArrayList<Award>? = null,
    @JsonProperty("rejected")
    var rejected: ArrayList<Award>? = null
)
