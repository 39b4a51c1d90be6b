package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Holds the profile: the header (name, photo, persona, contact) and the data of the four tabs
 * (about, services, projects, awards). Image and video paths are relative to baseImageUrl.
 */
data class Payload(
    @JsonProperty("result")
    var result: Result = Result()
) {
    data class Result(
        @JsonProperty("about")
        var about: About? = null,
        @JsonProperty("awardsCertificates")
        var awardsCertificates: ArrayList<AwardsCertificate> = ArrayList(),
        @JsonProperty("awardsCount")
        var awardsCount: Long = 0,
        @JsonProperty("baseImageUrl")
        var baseImageUrl: String? = null,
        @JsonProperty("mobile")
        var mobile: String? = null,
        @JsonProperty("name")
        var name: String? = null,
        @JsonProperty("persona")
        var persona: String = "",
        @JsonProperty("profilePhoto")
        var profilePhoto: String? = null,
        @JsonProperty("projects")
        var projects: ArrayList<Project>? = null,
        @JsonProperty("servicesOffered")
        var servicesOffered: ArrayList<ServicesOffered>? = null,
        @JsonProperty("totalProject")
        var totalProject: Long? = null
    )
}
