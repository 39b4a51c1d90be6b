/*
 * Opens driving directions in the Google Maps app, from the plot's stored geoCoordinates to the
 * selected vendor's location, when its view is clicked. If that app is not installed, the start
 * fails and the stack trace is printed instead.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData

class DirectionsClickListener(private val activity: FetchRecommendedPartnerActivity, private val vendor: GetEmpaneledVendorData) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no coordinates both stay empty, so saddr becomes just ",". A value of null is
        // written into the URL as the text "null" by string concatenation.
        var sLatitude: String? = ""
        var sLongitude: String? = ""
        if (activity.createServiceData.plotDetails.geoCoordinates != null) {
            // geoCoordinates is read latitude first and longitude second, so index 0 feeds saddr's
            // latitude.
            val latitude_longitude = activity.createServiceData.plotDetails.geoCoordinates.split(",")
            sLatitude = if (latitude_longitude[0] == "null") null else latitude_longitude[0].trim()
            sLongitude = if (latitude_longitude[1] == "null") null else latitude_longitude[1].trim()
        }
        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + sLatitude + "," + sLongitude
                + "&daddr=" + vendor.location.latitude + "," + vendor.location.longitude)
        val mapIntent = Intent()
        mapIntent.action = Intent.ACTION_VIEW
        mapIntent.data = gmmIntentUri
        // The package restriction means only the Google Maps app can handle the intent, and when
        // it is absent startActivity throws the exception caught below.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            activity.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
