/*
 * Receives fused location updates for HomeStudio. It takes the most recent fix, returning early
 * when there is none, clears the fix's provider and stores it as the activity's currentLocation.
 * It then passes the fix, with its radius and source, to onLocationFound.
 */
package com.ralrenor.utecPartner.activities.landing_pages

import android.location.Location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class NewLocationCallback(
    private val activity: HomeStudio,
    private val radius: Double,
    private val source: String
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        //Update location
        val lastLocation = locationResult.lastLocation ?: return
        lastLocation.provider = ""
        activity.currentLocation = lastLocation
        activity.onLocationFound(
            radius, source, lastLocation
        )
    }
}
