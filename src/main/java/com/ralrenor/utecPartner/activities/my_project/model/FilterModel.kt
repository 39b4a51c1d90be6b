/*
 * Mutable record holding an id, a name and a selected flag.
 */
package com.ralrenor.utecPartner.activities.my_project.model

data class FilterModel(
    var id: Int,
    var name: String,
    var isSelected: Boolean
)
