/*
 * Maps one offered service for Jackson. Only categoryName may be null, and a Kotlin call without
 * isSelected gets false.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class ServicesOfferedIn(

	@JsonProperty("categoryName") val categoryName : String?,
	@JsonProperty("isSelected") val isSelected : Boolean = false,
	@JsonProperty("name") val name : String,
	@JsonProperty("origin") val origin : String
)
