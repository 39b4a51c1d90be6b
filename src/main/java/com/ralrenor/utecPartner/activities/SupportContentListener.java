/*
 * Handles the support-content reply for LoginActivityNew. On a success status with a result, it
 * stores the title of the first contact detail as the activity's customer care number.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;

public final class SupportContentListener implements NetworkManagerListener {
    public final LoginActivityNew activity;

    public SupportContentListener(LoginActivityNew loginActivityNew) {
        this.activity = loginActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetSupportResponse getSupportResponse = (GetSupportResponse) restResponse;
            if (getSupportResponse.getResult() != null) {
                // Any failure in this chain, such as a null data object or an empty contact list,
                // is caught and ignored, and customerCareNumber keeps its previous value.
                try {
                    this.activity.customerCareNumber = getSupportResponse.getResult().getData().getContactDetail().get(0).getTitle();
                } catch (Exception exception) {
                    exception.toString();
                }
            }
        }
    }
}
