package com.ralrenor.utecPartner.communicators;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Receives the reply to the FCM token registration. Nothing reads it: a failed registration is
 * tried again with the next token.
 */
public final class PostFcmTokenListener implements NetworkManagerListener<String> {

    public static final PostFcmTokenListener instance = new PostFcmTokenListener();

    @Override
    public void onResponse(RestResponse response) {
    }
}
