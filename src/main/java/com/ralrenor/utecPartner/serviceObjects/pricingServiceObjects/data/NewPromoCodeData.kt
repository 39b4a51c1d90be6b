/*
 * Mutable promo code entry with no JSON annotations; id defaults to 0 and the text fields to null.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.data

class NewPromoCodeData( var id: Int = 0,
                        var name:String? =null, var subtitle:String? =null, var description:String? =null,
                        var terms_and_conditions:String? =null)
