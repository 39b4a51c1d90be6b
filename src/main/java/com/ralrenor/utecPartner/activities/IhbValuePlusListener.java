/*
 * On a "success" reply with a non-empty services list, passes the services to the
 * IHBValuePlusActivity's showServicesDialog; every other reply is ignored.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.responseObjects.IhbValuePlusResponse;

public final class IhbValuePlusListener implements NetworkManagerListener {
    public final IHBValuePlusActivity activity;

public IhbValuePlusListener(final IHBValuePlusActivity activity) {
    this.activity = activity;
}

@Override
public void onResponse(final RestResponse restResponse) {
final IHBValuePlusActivity host = this.activity;
    // Any exception in the checks or the dialog call, such as a failed cast or a null response, is
    // caught and dropped, so the user sees nothing.
    try {
        if ("success".equals(restResponse.getStatus())) {
            final IhbValuePlusResponse response = (IhbValuePlusResponse)restResponse;
            if (response.getResult() != null && response.getResult().getServices() != null && !response.getResult().getServices().isEmpty()) {
                host.showServicesDialog(response.getResult().getServices());
            }
        }
    }
    catch (Exception e) {
        e.getMessage();
    }
}
}
