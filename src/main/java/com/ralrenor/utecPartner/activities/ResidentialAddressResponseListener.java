/*
 * Loads the saved residential address into its screen. On a success status with a non-null result,
 * it converts the result to an Address, fills the form fields and moves the map camera. A null
 * response or any other status shows the default error toast. A success with no result does
 * nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Objects;

public final class ResidentialAddressResponseListener implements NetworkManagerListener {
    public final ResidentialAddressActivity residentialAddressActivity;

    public ResidentialAddressResponseListener(ResidentialAddressActivity residentialAddressActivity) {
        this.residentialAddressActivity = residentialAddressActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        java.util.Objects.requireNonNull(residentialAddressActivity);
        try {
            // The outer catch ends any other exception with no message. This includes a failed
            // cast to GetResidentialAddressResponse, because that cast runs outside the inner try.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                if (((GetResidentialAddressResponse) restResponse).getResult() != null) {
                    // A failure while converting or showing the address gets its own
                    // validation toast. The address may already have been replaced when this
                    // happens.
                    try {
                        residentialAddressActivity.address = Converters.residentialAddressToAddress(((GetResidentialAddressResponse) restResponse).getResult());
                        // The fields are filled and the camera is moved only after the converted
                        // address is stored on the activity.
                        residentialAddressActivity.setFieldsFromAddress();
                        residentialAddressActivity.moveCameraToLocation();
                    } catch (Exception unused) {
                        AndroidDesignHelper.showStatusToast(residentialAddressActivity.getApplicationContext(), residentialAddressActivity.getResources().getString(R.string.ra_address_validation), 2);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(residentialAddressActivity.getApplicationContext(), residentialAddressActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception unused2) {
        }
    }
}
