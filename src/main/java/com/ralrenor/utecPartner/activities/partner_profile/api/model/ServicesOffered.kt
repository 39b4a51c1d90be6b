/*
 * Holds one offered service with its category, origin and two selection flags.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

data class ServicesOffered(
    val categoryName: String,
    val IsAlreadyAdded: Boolean,
    val IsSelected: Boolean,
    val name: String,
    val origin: String
)
