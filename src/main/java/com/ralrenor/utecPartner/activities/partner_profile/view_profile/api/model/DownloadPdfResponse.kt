package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestResponse
import org.codehaus.jackson.annotate.JsonProperty

/**
 * The partner profile as a PDF: url is where the file can be fetched.
 */
class DownloadPdfResponse(
    @JsonProperty("result")
    var result: Result? = null
) : RestResponse() {
    data class Result(
        @JsonProperty("url")
        var url: String? = null
    )
}
