/*
 * Wraps a mutable list of checked service strings as one value.
 */
package com.ralrenor.utecPartner.activities.partner_profile.notify

data class CheckedService(
    val checkedService: ArrayList<String>,
)
