/*
 * Describes one service from JSON: its id, names, description and icon.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models

import org.codehaus.jackson.annotate.JsonProperty

/**
 * All properties are nullable without defaults, so each must be passed, with null allowed.
 */
data class IncludedServices(
    @JsonProperty("serviceDescription")
    val serviceDescription: String?,
    @JsonProperty("serviceIcon")
    val serviceIcon: String?,
    @JsonProperty("serviceId")
    val serviceId: Int?,
    @JsonProperty("serviceName")
    val serviceName: String?,
    @JsonProperty("translatedServiceName")
    val translatedServiceName: String?
)
