package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

/**
 * Receives the typed reply of a request, or the RestError that ended it.
 */
public interface IDataResponseListener<T> {
    void onSuccess(T response);

    void onError(RestError error);
}
