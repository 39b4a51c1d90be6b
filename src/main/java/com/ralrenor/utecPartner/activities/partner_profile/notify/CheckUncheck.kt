/*
 * Pairs a check-or-uncheck string with whether a chip was clicked.
 */
package com.ralrenor.utecPartner.activities.partner_profile.notify

data class CheckUncheck(
    val checkUnchecked: String,
    val chipClicked: Boolean,
)
