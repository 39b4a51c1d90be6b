/*
 * Loads a residential address reply into the office address profile screen. On success with a
 * result, it converts the result to an address, fills the form, and then moves the map camera to
 * it. Any exception on this path, including a failed cast, is caught and dropped, and the screen
 * stays as it was.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class ResidentialAddressResponseListener5 implements NetworkManagerListener {

    public final ProfileOfficeAddressActivity activity;

    public ResidentialAddressResponseListener5(final ProfileOfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {


        try {
            // A null reply or any status other than the exact string success is ignored without a
            // message.
            if (response != null && "success".equals(response.getStatus())) {

                GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
                if (addressResponse.getResult() != null) {
                    activity.address = Converters.residentialAddressToAddress(addressResponse.getResult());
                    activity.populateFields();
                    activity.moveCameraToAddress();
                }
            }
        } catch (Exception ex) {

        }
    }
}
