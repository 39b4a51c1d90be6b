/*
 * Immutable pair of a languageMode flag and a toolbar title string.
 */
package com.ralrenor.utecPartner.activities.landing_pages.modals

data class ToolBar(
    val languageMode: Boolean,
    val toolBarTitle: String
)
