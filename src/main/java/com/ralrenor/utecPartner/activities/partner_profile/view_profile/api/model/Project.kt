package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A project of the partner, listed by its verification status and opened as JSON by
 * PartnerProjectDetailsActivity.
 */
data class Project(
    @JsonProperty("completionYear")
    var completionYear: String? = null,
    @JsonProperty("floorCount")
    var floorCount: String? = null,
    @JsonProperty("isProjectVerified")
    var isProjectVerified: String = "",
    @JsonProperty("location")
    var location: Location? = null,
    @JsonProperty("offeredServices")
    var offeredServices: List<OfferedServices>? = null,
    @JsonProperty("plotArea")
    var plotArea: String? = null,
    @JsonProperty("projectId")
    var projectId: Int? = null,
    @JsonProperty("projectImages")
    var projectImages: List<ProjectImage>? = null,
    @JsonProperty("projectStatus")
    var projectStatus: String? = null,
    @JsonProperty("roomCount")
    var roomCount: Int? = null,
    @JsonProperty("title")
    var title: String? = null
)
