/*
 * Per-section integer scores nested inside UserData, each field read from the JSON key named in
 * its JsonProperty annotation.
 */
package com.ralrenor.utecPartner.activities.partner_profile.modals

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field defaults to 0, so Kotlin also gives this class a no-argument constructor.
 */
data class PercentageBreakdown(
    @JsonProperty("about")
    val about: Int = 0,
    @JsonProperty("awardAndCertificate")
    val awardAndCertificate: Int = 0,
    @JsonProperty("ekyc")
    val ekyc: Int = 0,
    @JsonProperty("firmDetail")
    val firmDetail: Int = 0,
    @JsonProperty("nameAndProfile")
    val nameAndProfile: Int = 0,
    @JsonProperty("project")
    val project: Int = 0,
    @JsonProperty("service")
    val service: Int = 0,
    @JsonProperty("video")
    val video: Int = 0
)
