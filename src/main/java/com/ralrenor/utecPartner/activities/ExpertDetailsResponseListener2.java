package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ExpertDetailsResponseListener2 implements NetworkManagerListener {
    /**
     * A single shared instance holds no state. onResponse ignores the response.
     */
    public static final ExpertDetailsResponseListener2 INSTANCE = new ExpertDetailsResponseListener2();

    @Override
    public final void onResponse(RestResponse restResponse) {
    }
}
