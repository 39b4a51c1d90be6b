/*
 * Holds one promo code's id, code, discount text, description and terms, bound from JSON by
 * Jackson.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data

import org.codehaus.jackson.annotate.JsonProperty

/**
 * promoCodeId is a String here but a Long in GetOrderDetailsResult; every field defaults to null.
 */
class GetPromoCodeData(@param:JsonProperty( "promoCodeId")
                       val promoCodeId: String? = null,
                       @param:JsonProperty( "promoCode") val promoCode: String? = null,
                       @param:JsonProperty( "disocountPercentDesc") val disocountPercentDesc: String? = null,
                       @param:JsonProperty( "promoCodeDesc") val promoCodeDesc: String? = null,
                       @param:JsonProperty( "termsCondition") val termsCondition: String? = null)
