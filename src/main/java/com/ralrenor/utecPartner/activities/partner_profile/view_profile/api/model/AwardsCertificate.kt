package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * An award or certificate on the partner's profile; photo is a path under the base image URL.
 */
data class AwardsCertificate(
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("photo")
    var photo: String? = null,
    @JsonProperty("receivedOnYear")
    var receivedOnYear: String? = null
)
