/*
 * Handles the server's reply to an office address update. On a success status it sends the
 * returned zone, region, depot, district and city, with the partner role, as profile data through
 * CleverTapUtils, then closes the about-profile screen. Any other status takes no action and
 * leaves the screen open.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Activity;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateOfficeAddressResponse;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class OfficeAddressResponseListener implements NetworkManagerListener<String> {
    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Activity activity = this.activity;
        try {
            // The match ignores case, so "SUCCESS" or "Success" also count as success.
            if (StringsKt.equals("success", restResponse.getStatus(), true)) {
                // A success reply is cast to UpdateOfficeAddressResponse. A ClassCastException, or
                // a null result, is caught below and the screen stays open.
                UpdateOfficeAddressResponse updateOfficeAddressResponse = (UpdateOfficeAddressResponse) restResponse;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("zone_name", updateOfficeAddressResponse.result.zoneName);
                hashMap.put("region_name", updateOfficeAddressResponse.result.regionName);
                hashMap.put("depot_name", updateOfficeAddressResponse.result.depotName);
                hashMap.put("district_name", updateOfficeAddressResponse.result.districtName);
                hashMap.put("city", updateOfficeAddressResponse.result.cityName);
                hashMap.put("role", Keys.PARTNER);
                CleverTapUtils.updateProfileData(hashMap);
                activity.finish();
            }
        } catch (Exception e) {
            // The exception's text is built and discarded, so a failure shows nothing to the user.
            e.toString();
        }
    }

    public OfficeAddressResponseListener(AboutPartnerProfileInfoActivity aboutPartnerProfileInfoActivity) {
        this.activity = aboutPartnerProfileInfoActivity;
    }
}
