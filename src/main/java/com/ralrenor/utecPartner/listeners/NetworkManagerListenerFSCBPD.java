/*
 * Delivers a ResponseBPDDetailsifscMessage through onFscBpdResponse, the only method it declares.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.ResponseBPDDetailsifscMessage;

public interface NetworkManagerListenerFSCBPD<T> {
    void onFscBpdResponse(ResponseBPDDetailsifscMessage restResponse);
}
