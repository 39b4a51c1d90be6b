/*
 * Holds a process-wide list of place suggestions, replaced by PredictionListener after each parsed
 * response.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location

import com.ralrenor.utecPartner.activities.landing_pages.api.models.PlaceLocation

import java.util.ArrayList

class FindLocation {
    companion object {
        @JvmField
        var places: ArrayList<PlaceLocation> = ArrayList()
    }
}
