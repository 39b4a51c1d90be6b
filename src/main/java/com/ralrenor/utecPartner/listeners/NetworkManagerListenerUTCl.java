/*
 * Delivers the response as a plain String rather than as a parsed object.
 */
package com.ralrenor.utecPartner.listeners;

public interface NetworkManagerListenerUTCl<T> {
    void onUtclResponse(String restResponseUtcl);
}
