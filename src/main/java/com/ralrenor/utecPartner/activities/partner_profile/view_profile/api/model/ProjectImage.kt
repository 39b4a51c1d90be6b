package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * One photo of a project; imageOption is its path.
 */
data class ProjectImage(
    @JsonProperty("imageId")
    var imageId: Int? = null,
    @JsonProperty("imageOption")
    var imageOption: String? = null,
    @JsonProperty("isVerified")
    var isVerified: Int? = null
)
