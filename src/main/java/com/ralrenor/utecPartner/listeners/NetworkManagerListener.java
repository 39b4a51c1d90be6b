/*
 * Generic over T, yet its single callback takes a raw RestResponse rather than T.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.restObjects.RestResponse;

public interface NetworkManagerListener<T> {
    void onResponse(RestResponse homeResponse);

}
