/*
 * Handles the reply to an address lookup on the office address screen. It converts a successful
 * result into the activity's address, then fills the form and moves the camera to that address.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class OfficeAddressResponseListener2
    implements NetworkManagerListener
{

    public final OfficeAddressActivity activity;

    public OfficeAddressResponseListener2(OfficeAddressActivity officeaddressactivity)
    {
        activity = officeaddressactivity;
    }

    @Override
    public final void onResponse(RestResponse restresponse)
    {
        // Any exception from the cast, the conversion or the UI calls is swallowed, leaving
        // whatever steps already ran in place.
        try
        {
            if(restresponse != null && "success".equals(restresponse.getStatus()))
            {
                GetResidentialAddressResponse addressresponse = (GetResidentialAddressResponse)restresponse;
                if(addressresponse.getResult() != null)
                {
                    activity.address = Converters.residentialAddressToAddress(addressresponse.getResult());
                    activity.populateFieldsFromAddress();
                    activity.animateCameraToAddress();
                }
            }
        }
        catch(Exception exception) { }
    }
}
