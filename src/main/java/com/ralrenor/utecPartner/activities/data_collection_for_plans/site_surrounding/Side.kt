package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding

/** The four sides of the plot; their names tag the side bottom sheet. */
enum class Side {
    SIDE_ONE, SIDE_TWO, SIDE_THREE, SIDE_FOUR
}
