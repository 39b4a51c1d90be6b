/*
 * Jackson fills result.projects from the reply. When result or projects is absent, the defaults
 * leave an empty list instead of null.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

/**
 * The partner's projects, all statuses together; PartnerDataListingActivity splits them.
 */
class ProjectListResponse(
    @JsonProperty("result")
    var result: Result = Result()
) : RestResponse() {
    data class Result(
        @JsonProperty("projects")
        var projects: ArrayList<Project> = ArrayList()
    )
}
