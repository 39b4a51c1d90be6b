/*
 * Delivers a ResponseBPDDetailsMessage, and the type parameter T appears in no method signature.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsMessage;

public interface NetworkManagerListenerBPD<T> {

    void onBpdDetailsResponse(ResponseBPDDetailsMessage restResponse);
}
