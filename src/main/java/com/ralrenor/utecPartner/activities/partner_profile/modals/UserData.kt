/*
 * Profile summary inside Result: name, picture, status text, overall strength and the
 * PercentageBreakdown of per-section scores.
 */
package com.ralrenor.utecPartner.activities.partner_profile.modals

import org.codehaus.jackson.annotate.JsonProperty

/**
 * String fields default to empty text but still accept null, and the Int fields default to 0.
 */
data class UserData(
    @JsonProperty("currentStatus")
    val currentStatus: String? = "",
    @JsonProperty("name")
    val name: String? = "",
    @JsonProperty("percentageBreakdown")
    val percentageBreakdown: PercentageBreakdown? = null,
    @JsonProperty("profilePic")
    val profilePic: String? = "",
    @JsonProperty("profileStrength")
    val profileStrength: Int = 0,
    @JsonProperty("isComplete")
    val isComplete: Int = 0,

    )
