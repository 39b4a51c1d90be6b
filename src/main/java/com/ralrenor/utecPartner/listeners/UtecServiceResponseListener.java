package com.ralrenor.utecPartner.listeners;

/**
 * Receives the typed reply of a partner-profile request, or the failure that ended it.
 */
public interface UtecServiceResponseListener<T> {
    void onSuccessResponse(T response);

    void onFailureResponse(Throwable e);
}
