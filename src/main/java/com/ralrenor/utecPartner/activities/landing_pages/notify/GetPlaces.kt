package com.ralrenor.utecPartner.activities.landing_pages.notify

import com.ralrenor.utecPartner.activities.landing_pages.api.models.PlaceLocation

/**
 * EventBus event with the suggestions of one search, posted by PredictionListener.
 */
class GetPlaces(val placeLocation: ArrayList<PlaceLocation>)
