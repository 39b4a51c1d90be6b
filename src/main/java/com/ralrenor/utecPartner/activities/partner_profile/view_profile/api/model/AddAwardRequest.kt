/*
 * Request object that sendRequest routes to the awards endpoint; it carries a nullable user id and
 * a platform id that defaults to 2.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model

import com.ralrenor.utecPartner.restObjects.RestRequest

class AddAwardRequest(
    var userId: Long?,
    val platformId: Int = 2
) : RestRequest(){
    override fun checkParameters() {
        // No parameters to check
    }
}
