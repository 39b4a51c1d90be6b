package com.ralrenor.utecPartner.restObjects;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;

/**
 * Splits a communicator reply into success and failure: a "success" status calls onRequestSucceed
 * (its callers read no body: T is Void and the argument null); anything else, a null reply
 * included, calls onRequestFailed.
 */
public abstract class RestCallback<T> implements NetworkManagerListener<String> {

    public abstract void onRequestFailed(FailureResponse failureResponse);

    public abstract void onRequestSucceed(T result);

    @Override
    public void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            onRequestSucceed(null);
        } else {
            onRequestFailed(new FailureResponse(response));
        }
    }
}
