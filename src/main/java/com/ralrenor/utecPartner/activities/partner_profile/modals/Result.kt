/*
 * Payload of ProfileCompletionStatus: a message string and the UserData, both nullable.
 */
package com.ralrenor.utecPartner.activities.partner_profile.modals

import org.codehaus.jackson.annotate.JsonProperty

data class Result(
    @JsonProperty("message")
    val message: String? = "",
    @JsonProperty("userData")
    val userData: UserData? = null,
)
