package com.ralrenor.utecPartner.activities.landing_pages.modals

/**
 * One add-on category tab; isCheck marks the selected one.
 */
data class AddonsCategoryCheck(
    val addOnsCategoryName: String,
    var isCheck: Boolean
)
