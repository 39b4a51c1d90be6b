/*
 * Asks for landing page content by language and service id.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models

import com.ralrenor.utecPartner.restObjects.RestRequest

data class LandingPageRequest (
    val language : String,
    val service_id : Int
) : RestRequest() {
    /**
     * Accepts any values.
     */
    override fun checkParameters() {

    }
}
