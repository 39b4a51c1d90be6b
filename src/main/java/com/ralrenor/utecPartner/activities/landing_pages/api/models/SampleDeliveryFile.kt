package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * A sample of what the service delivers: the file's name under the base path and its type.
 */
data class SampleDeliveryFile(
    @JsonProperty("fileName")
    val fileName: String? = null,
    @JsonProperty("fileType")
    val fileType: String? = null
)
