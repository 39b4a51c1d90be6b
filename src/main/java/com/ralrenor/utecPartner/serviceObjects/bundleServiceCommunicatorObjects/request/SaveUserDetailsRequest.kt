/*
 * Carries an optional pincode and address as a RestRequest; both stay null unless a caller sets
 * them.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.request

import com.ralrenor.utecPartner.restObjects.RestRequest

data class SaveUserDetailsRequest(
    var pincode: Long? = null,
    var address: String? = null
) :
    RestRequest() {
    override fun checkParameters() {
        TODO("Not yet implemented")
    }
}
