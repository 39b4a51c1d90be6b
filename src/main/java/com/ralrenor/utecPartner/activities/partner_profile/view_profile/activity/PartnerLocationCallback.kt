package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper

/**
 * A fresh fix asked for when no last location was known: it becomes lastLocation and the
 * directions to the partner's office open from it.
 */
class PartnerLocationCallback(private val activity: ViewPartnerProfileActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation ?: return
        location.provider = ""
        activity.lastLocation = location
        PartnerProfileHelper.openDirections(
            location, activity.officeAddress.latitude, activity.officeAddress.longitude, activity
        )
    }
}
