/*
 * Carries the message string the server returns after a save.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class ResultOnSave(@JsonProperty("message") val message: String)
