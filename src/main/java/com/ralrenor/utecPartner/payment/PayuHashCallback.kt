package com.ralrenor.utecPartner.payment

import android.text.TextUtils

import com.payu.ui.model.listeners.PayUHashGenerationListener
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.HashResponse

class PayuHashCallback(val txnId: String?, val paymentHelper: PaymentHelper, val hashListener:PayUHashGenerationListener) :
    NetworkManagerListener<String> {
    /**
     * The listener gets the hash only when txnId is set, the status is "success" and hashValue is
     * non-empty. Any other response hands it an empty map, so the checkout does not wait.
     */
    override fun onResponse(response: RestResponse?) {
        val dataMap = HashMap<String, String>()
        if (txnId != null && response != null && "success"==response.status) {
            val response = response as HashResponse
            if(response.result!=null && !TextUtils.isEmpty(response.result.hashValue)){
                val hash : String = response.result.hashValue
                if (!TextUtils.isEmpty(hash)) {
                    // The map holds one entry, the hash keyed by txnId.
                    dataMap[txnId] = hash
                }
            }
        }
        hashListener.onHashGenerated(dataMap)
    }
}
