package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

/**
 * The partner's awards by status, with the base path their images sit under.
 */
class PartnerAwardResponse(
    @JsonProperty("result")
    var result: Result = Result()
) : RestResponse() {
    data class Result(
        @JsonProperty("data")
        var data: Data = Data(),
        @JsonProperty("s3BasePath")
        var s3BasePath: String = ""
    )
}
