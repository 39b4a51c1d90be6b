/*
 * Gson target for one address part; types tags it, e.g. postal_code.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
