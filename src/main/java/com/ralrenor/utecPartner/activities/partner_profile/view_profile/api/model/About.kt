/*
 * Holds one JSON object mapped field by field through Jackson property names. numberOfProjects and
 * sizeOfProject are the only non-nullable fields, and email and video default to an empty string.
 * languagesKnown and video are var, so they can be reassigned after construction.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import java.util.ArrayList

import org.codehaus.jackson.annotate.JsonProperty

data class About(
    @JsonProperty("email")
    val email: String? = "",
    @JsonProperty("experience")
    val experience: Experience?,
    @JsonProperty("languagesKnown")
    var languagesKnown: ArrayList<String>?,
    @JsonProperty("numberOfProjects")
    val numberOfProjects: NumberOfProjects,
    @JsonProperty("officeAddress")
    val officeAddress: OfficeAddress?,
    @JsonProperty("qualification")
    val qualification: String?,
    @JsonProperty("sizeOfProject")
    val sizeOfProject: SizeOfProject,
    @JsonProperty("typeOfProjects")
    val typeOfProjects: ArrayList<String>?,
    @JsonProperty("video")
    var video: String? = ""
)
