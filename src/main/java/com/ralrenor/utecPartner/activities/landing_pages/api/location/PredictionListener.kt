/*
 * Parses a predictions response into PlaceLocation entries and broadcasts them as a GetPlaces
 * event. Matching entries are appended to the list passed in at construction. That same list is
 * then stored in FindLocation.places, so both names refer to one list.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location

import com.android.volley.Response
import com.google.gson.Gson
import com.ralrenor.utecPartner.activities.landing_pages.api.location.model.LocationResponse
import com.ralrenor.utecPartner.activities.landing_pages.api.models.PlaceLocation
import com.ralrenor.utecPartner.activities.landing_pages.notify.GetPlaces

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class PredictionListener(private val results: ArrayList<PlaceLocation>): Response.Listener<String>{
    override fun onResponse(response: String?) {
        response?.let {
            // list is the same object as results, not a copy, so each response adds to what
            // earlier responses left there.
            var list = results
            try {
                val loc = Gson().fromJson(it, LocationResponse::class.java)
                for (p in loc.predictions) {
                    val address = p.structured_formatting.main_text
                    val city = p.structured_formatting.secondary_text
                    val placeID = p.place_id
                    // Skips states and keeps only places in India
                    if(p.types.firstOrNull() != "administrative_area_level_1") {
                        for(t in p.terms)
                            if(t.value == "India")
                                list.add(PlaceLocation(address, city, placeID))
                    }
                }
                FindLocation.places = list
                val getPlaces = GetPlaces(list)
                EventBus.getDefault().post(getPlaces)
            } catch (e: Exception) {
                println("Empty Array")
            }
        }
    }
}
