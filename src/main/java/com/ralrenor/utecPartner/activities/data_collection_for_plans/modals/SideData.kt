package com.ralrenor.utecPartner.activities.data_collection_for_plans.modals

/**
 * What the user picked for one side of the plot: what it faces (sideType, e.g. "Road",
 * "Empty Land", "Compound Wall - House", "Shared Wall - House"), the wall type, whether it has a
 * window (null until answered), free-text specification, whether the side's data is complete
 * (dataSelected) and whether the side is ticked on the surroundings screen (isSelected).
 */
data class SideData(
    var sideType: String = "",
    var wallType: String = "",
    var windowSide: Boolean? = null,
    var additionalSpecification: String = "",
    var dataSelected: Boolean = false,
    var isSelected: Boolean = false
)
