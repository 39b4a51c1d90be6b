/*
 * Handles the reply to an office address update. Failures whose code holds E422 show one toast per
 * field detail, or the top-level message when there are no details, and other failures show the
 * default error. On success the zone, region, depot, district and city from the result, plus the
 * partner role, go to the CleverTap profile. A success toast is then shown and the address is
 * saved to preferences.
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

public final class OfficeAddressListener implements NetworkManagerListener<String> {
    public final CurrentLocationActivity activity;

    public OfficeAddressListener(CurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // There are two catch levels: the outer one turns any failure in the error branch or in
        // the cast into a long toast, while the inner one covers only the profile update and the
        // steps after it.
        try {
            // A null response, or a missing exception, error or code, throws inside this branch
            // and ends in the outer catch, which shows the default error.
            if (response == null || !"success".equals(response.getStatus())) {
                // E422 carries field-level validation details
                if (response.getException().getError().getCode().contains("E422")) {
                    // Details from earlier failures are cleared before the current ones are added.
                    activity.errorDetailsList.clear();
                    activity.errorDetailsList.addAll(response.getException().getError().getDetails());
                    if (!activity.errorDetailsList.isEmpty()) {
                        for (int i = 0; i < activity.errorDetailsList.size(); i++) {
                            // The loop runs over the copied list's size but reads each message
                            // from the response's own details, which hold the same entries just
                            // copied.
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                UpdateOfficeAddressResponse serviceResponse = (UpdateOfficeAddressResponse) response;
                // A success with a null result shows nothing and saves nothing.
                if (serviceResponse.getResult() != null) {
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("zone_name", serviceResponse.getResult().getZoneName());
                        map.put("region_name", serviceResponse.getResult().getRegionName());
                        map.put("depot_name", serviceResponse.getResult().getDepotName());
                        map.put("district_name", serviceResponse.getResult().getDistrictName());
                        map.put("city", serviceResponse.getResult().getCityName());
                        // The role is the partner constant, not a value taken from the response.
                        map.put("role", Keys.PARTNER);
                        CleverTapUtils.updateProfileData(map);
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.office_address_submitted_successfully), 1);
                        // Preferences are saved last, so if the profile update or the toast
                        // throws, the inner catch shows the default error and the address is not
                        // saved.
                        activity.saveOfficeAddressToPrefs();
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            }
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
