/*
 * Jackson maps the JSON servicesOffered array into this list.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

import org.codehaus.jackson.annotate.JsonProperty

data class Result(@JsonProperty("servicesOffered") val servicesOffered: List<ServicesOfferedIn>)
