/*
 * Gson target for predictions; PredictionListener iterates predictions and never reads status.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location.model

data class LocationResponse(
    val predictions: List<Prediction>,
    val status: String
)
