/*
 * Delivers a ResponseBPDMessage through its single callback, onBpdResponse.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.ResponseBPDMessage;

public interface NetworkManagerListenerBPDDetails<T> {
    void onBpdResponse(ResponseBPDMessage restResponseMessage);
}
