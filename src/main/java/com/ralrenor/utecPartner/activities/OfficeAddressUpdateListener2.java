/*
 * Handles the server's reply to an office address update. A success reply with a result sends the
 * zone, region, depot, district, city and role to the profile data helper, shows a success toast
 * and saves the address to preferences. An E422 failure shows one toast per error detail, or the
 * error's own message when there are no details. Any other reply shows the default error message.
 * Exceptions inside the success branch show a status toast, while those anywhere else fall to the
 * outer catch and show a long toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateOfficeAddressResponse;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.util.HashMap;

public final class OfficeAddressUpdateListener2 implements NetworkManagerListener {
    public final OfficeAddressNewActivity officeAddressActivity;

    public OfficeAddressUpdateListener2(OfficeAddressNewActivity officeAddressActivity) {
        this.officeAddressActivity = officeAddressActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        try {
            // A null response fails this test and reaches the E422 check below, which throws; the
            // outer catch then shows the generic error toast.
            if (response != null && "success".equals(response.getStatus())) {
                UpdateOfficeAddressResponse updateOfficeAddressResponse = (UpdateOfficeAddressResponse) response;

                // A success reply with a null result shows nothing and saves nothing.
                if (updateOfficeAddressResponse.getResult() != null) {
                    try {

                        HashMap<String, Object> clevertapMap = new HashMap<>();
                        clevertapMap.put("zone_name", updateOfficeAddressResponse.getResult().getZoneName());
                        clevertapMap.put("region_name", updateOfficeAddressResponse.getResult().getRegionName());
                        clevertapMap.put("depot_name", updateOfficeAddressResponse.getResult().getDepotName());
                        clevertapMap.put("district_name", updateOfficeAddressResponse.getResult().getDistrictName());
                        clevertapMap.put("city", updateOfficeAddressResponse.getResult().getCityName());
                        clevertapMap.put("role", Keys.PARTNER);

                        // saveAddressToPreferences runs only if this update and the toast
                        // complete; an exception from either one skips the save and shows the
                        // default error instead.
                        CleverTapUtils.updateProfileData(clevertapMap);

                        AndroidDesignHelper.showStatusToast(officeAddressActivity.getApplicationContext(), officeAddressActivity.getString(R.string.office_address_submitted_successfully), 1);
                        officeAddressActivity.saveAddressToPreferences();
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(officeAddressActivity.getApplicationContext(), officeAddressActivity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                // Details from earlier failures are cleared before these are added.
                officeAddressActivity.errors.clear();
                officeAddressActivity.errors.addAll(response.getException().getError().getDetails());
                if (!officeAddressActivity.errors.isEmpty()) {
                    // errors was just refilled from this same details list, so each index i below
                    // errors' size also exists in the response's details.
                    for (int i = 0; i < officeAddressActivity.errors.size(); i++) {
                        AndroidDesignHelper.showStatusToast(officeAddressActivity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(officeAddressActivity.getApplicationContext(), response.getException().getError().getMessage(), 3);
                }
            } else {
                // Reached for a non-null reply that is not a success and whose code does not
                // contain E422, such as a code of E500.
                AndroidDesignHelper.showStatusToast(officeAddressActivity.getApplicationContext(), officeAddressActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(officeAddressActivity.getApplicationContext(), officeAddressActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
