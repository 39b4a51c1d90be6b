package com.ralrenor.utecPartner.activities.data_collection_for_plans.modals

/**
 * What the user picked for one side of the plot: what it faces (sideType, e.g. "Road",
 * "Empty Land", "Compound Wall - House", "Shared Wall - House"), the wall type, whether it has a
 * window (null until answered), free-text specification and whether the side's data is complete
 * (dataSelected, which the save sets; the surroundings screen ticks the side by it as isSelected).
 */
data class SideData(
    var sideType: String = "",
    var wallType: String = "",
    var windowSide: Boolean? = null,
    var additionalSpecification: String = "",
    var dataSelected: Boolean = false
) {
    val isSelected: Boolean get() = dataSelected
}
