/*
 * Sends a latitude and longitude pair as a RestRequest.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models

import com.ralrenor.utecPartner.restObjects.RestRequest

data class HomeStudioCenterRequest (
    val latitude : Double,
    val longitude : Double
) : RestRequest() {
    /**
     * Any coordinate values pass unchecked.
     */
    override fun checkParameters() {}
}
