/*
 * Request model holding one service request id, built on the shared RestRequest base.
 */
package com.ralrenor.utecPartner.api.modal

import com.ralrenor.utecPartner.restObjects.RestRequest

data class VechileRequest(
    val serviceRequestId: Int
) : RestRequest() {
    override fun checkParameters() {
        TODO("Not yet implemented")
    }

}
