/*
 * Delivers a RestResponseMessage through onMessageResponse, the only callback method it declares.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.RestResponseMessage;

public interface NetworkManagerListenerMessage<T> {
    void onMessageResponse(RestResponseMessage restResponseMessage);
}
