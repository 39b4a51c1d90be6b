/*
 * Holds one selectable filter option: a value, a display name, a selected flag that starts false,
 * and an optional drawable id, all mutable and Java-serializable.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models

import java.io.Serializable

data class LanguageAndExperienceFilterModel (
    var value : String,
    var name : String,
    var isSelected : Boolean = false,
    var experienceDrawable: Int?
) : Serializable
