/*
 * Holds an order's pricing breakdown as read from JSON: taxes, discount, promo code and amounts.
 * Jackson binds each constructor parameter to the JSON key in its @param:JsonProperty. Each key
 * string must therefore match the payload exactly, including the different casing of promoCodeId
 * and promocodeType. Some money fields are Double, while others, such as taxAmount, netAmount and
 * the GST parts, are String. Callers must parse those strings before doing arithmetic.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data

import org.codehaus.jackson.annotate.JsonProperty

/**
 * Every field is nullable and read-only once constructed. All but the last two parameters default
 * to null, so Kotlin callers must pass transactionType and previousPaidAmount explicitly, even if
 * only as null. As a plain class, not a data class, two instances are equal only when they are the
 * same object.
 */
class GetOrderDetailsResult(@param:JsonProperty( "taxAmount")
                            val taxAmount: String? = null, @param:JsonProperty( "stateCode")
                            val stateCode: String? = null, @param:JsonProperty( "ratePerSqUnit")
                            val ratePerSqUnit: Double? = null, @param:JsonProperty( "totalAmount")
                            val totalAmount: Double? = null, @param:JsonProperty( "gstNumber")
                            val gstNumber: String? = null, @param:JsonProperty( "totalPlotArea")
                            val totalPlotArea: Double? = null, @param:JsonProperty( "discountApplied")
                            val discountApplied: String? = null, @param:JsonProperty( "amountPayable")
                            val amountPayable: Double? = null, @param:JsonProperty( "discountPercent")
                            val discountPercent: String? = null, @param:JsonProperty( "netAmount")
                            val netAmount: String? = null, @param:JsonProperty( "sgst")
                            val sgst: String? = null, @param:JsonProperty( "cgst")
                            val cgst: String? = null, @param:JsonProperty( "cess")
                            val cess: String? = null, @param:JsonProperty( "utgst")
                            val utgst: String? = null, @param:JsonProperty( "igst")
                            val igst: String? = null, @param:JsonProperty( "promoCodeId")
                            val promoCodeId: Long? = null,
                            @param:JsonProperty( "promocodeType") val promocodeType: String? = null,
                            @param:JsonProperty( "promocodeName") val promocodeName: String? = null,
                            @param:JsonProperty( "transactionType")
                            val transactionType: String?, @param:JsonProperty( "previousPaidAmount")
                            val previousPaidAmount: Double?)
