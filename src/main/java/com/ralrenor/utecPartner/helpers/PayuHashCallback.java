/*
 * Passes a server-computed payment hash back to the PayU checkout. onResponse builds a map with
 * one entry, keyed by the hash key given at construction, and hands it to the PayU hash-generation
 * listener. When the request failed or returned an empty hash, the listener still gets the map,
 * with a null value.
 */
package com.ralrenor.utecPartner.helpers;

import android.text.TextUtils;

import com.payu.ui.model.listeners.PayUHashGenerationListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.responseObjects.HashResponse;

import java.util.HashMap;

public final class PayuHashCallback implements NetworkManagerListener<String> {
    public final PaymentHelper paymentHelper;
    public final String hashKey;
    public final PayUHashGenerationListener hashListener;

    public PayuHashCallback(PaymentHelper paymentHelper, String hashKey, PayUHashGenerationListener hashListener) {
        this.paymentHelper = paymentHelper;
        this.hashKey = hashKey;
        this.hashListener = hashListener;
    }

    @Override
    public void onResponse(RestResponse response) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Seeding the key with null first means the listener still sees the key it asked for on
        // failure; for example, status "error" yields {hashKey: null}.
        hashMap.put(this.hashKey, null);
        if (response != null && "success".equals(response.getStatus())) {
            // A "success" response reaching this listener is expected to be a HashResponse, and
            // the cast depends on that.
            HashResponse hashResponse = (HashResponse) response;
            if (hashResponse.getResult() != null && !TextUtils.isEmpty(hashResponse.getResult().getHashValue())) {
                String hashValue = hashResponse.getResult().getHashValue();
                if (!TextUtils.isEmpty(hashValue)) {
                    hashMap.put(this.hashKey, hashValue);
                }
            }
        }
        // The listener is told on both paths, success and failure, so the checkout is not left
        // waiting for a hash.
        this.hashListener.onHashGenerated(hashMap);
    }
}
