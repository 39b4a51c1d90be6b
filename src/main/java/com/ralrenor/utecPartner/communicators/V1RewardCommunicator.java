/*
 * Wraps a single rewards call, validating a product code by POST through the shared
 * NetworkManager, which it looks up from the held Context on every call. The static getInstance
 * only hands back an instance already stored in the public static field, and it throws
 * IllegalStateException while that field is null.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPD;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.requestObject.ProductRewardRequest;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.responseObject.ProductRewardResponse;

public class V1RewardCommunicator {
    public final Context context;

    public static V1RewardCommunicator instance;

    public V1RewardCommunicator(Context context) {
        this.context = context;
    }

    public static synchronized V1RewardCommunicator getInstance() {
        if (instance == null) {
            throw new IllegalStateException(V1RewardCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The result reaches the caller only through the BPD listener, with the reply mapped to
     * ProductRewardResponse. Any RestError from NetworkManager propagates straight to the caller.
     */
    public void validateProductCode(ProductRewardRequest request, NetworkManagerListenerBPD<String> networkManagerListener) throws RestError {
        String endPoint = "https://bpd.partner-api.example/v1/rewards" + "/validateProductCode";
        NetworkManager.getOrCreateInstance(context).executeBPDRequest(Request.Method.POST, endPoint, request, ProductRewardResponse.class, false, true, networkManagerListener);
    }
}
