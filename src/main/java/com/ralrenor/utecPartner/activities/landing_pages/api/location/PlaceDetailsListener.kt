/*
 * Turns a place-details JSON response into a GetPlacesDetails event on the default EventBus. Gson
 * maps the body onto GetPlaceDetailsResponse. The coordinates come from result.geometry.location,
 * and the address components are scanned for a district and a postal code. The placeId given at
 * construction is sent in the event so subscribers can tell which request it answers.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location

import com.android.volley.Response
import com.google.gson.Gson
import com.ralrenor.utecPartner.activities.landing_pages.api.location.model.GetPlaceDetailsResponse
import com.ralrenor.utecPartner.activities.landing_pages.notify.GetPlacesDetails

import org.greenrobot.eventbus.EventBus

class PlaceDetailsListener(private val placeId: String): Response.Listener<String> {
    override fun onResponse(response: String?) {
        // A null body is ignored, and no event is posted.
        response?.let {
            val placeDetails = Gson().fromJson(it, GetPlaceDetailsResponse::class.java)
            val latitude = placeDetails.result.geometry.location.lat
            val longitude = placeDetails.result.geometry.location.lng
            // Both stay empty strings when no component has the matching type; a later match
            // overwrites an earlier one.
            var city = ""
            var pinCode = ""
            // Picks the district and postal code out of the address components
            for (i in 0 until placeDetails.result.address_components.size) {
                for (j in 0 until placeDetails.result.address_components[i].types.size) {
                    if (placeDetails.result.address_components[i].types[j] == "administrative_area_level_2")
                        city = placeDetails.result.address_components[i].long_name
                    else if (placeDetails.result.address_components[i].types[j] == "postal_code")
                        pinCode = placeDetails.result.address_components[i].long_name
                }
            }
            val placeDetail = GetPlacesDetails(latitude, longitude, city, pinCode, placeId)
            EventBus.getDefault().post(placeDetail)
        }
    }
}
