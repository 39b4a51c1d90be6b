/*
 * Wraps the promo code list, which is null by default rather than empty.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data

class NewPromoCodeResult(var promocodeList: List<NewPromoCodeData>? = null)
