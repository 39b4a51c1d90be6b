/*
 * Holds a name/value pair and a mutable selection flag for drop-down entries.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model

class AutoCompleteDropDownModel(
    val name: String? = null,
    val value: String? = null,
    var isSelected: Boolean = false
) {

    /**
     * Returns "null" when name is null, so anything displaying this object via toString shows the
     * name.
     */
    override fun toString(): String {
        return name.toString()
    }
}
