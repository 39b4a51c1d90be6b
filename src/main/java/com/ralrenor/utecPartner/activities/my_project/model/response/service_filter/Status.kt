/*
 * Immutable value that Jackson builds by mapping the JSON keys requestStatus and translatedName
 * onto constructor parameters.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_filter

import org.codehaus.jackson.annotate.JsonProperty

data class Status(
    @param:JsonProperty("requestStatus") val requestStatus: String,
    @param:JsonProperty("translatedName") val translatedName: String
)
