/*
 * Handles the reply to an office-address update. A success sends the returned zone, region, depot,
 * district and city, with the partner role, to CleverTap profile data and shows a success status
 * toast. An E422 error shows each validation detail as a toast. The activity then finishes with
 * result true, except when an exception escapes the inner handling; in that case it shows the
 * validation toast and finishes with false.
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

/**
 * Completion listener for profile office address updates.
 */
public final class OfficeAddressUpdateListener implements NetworkManagerListener {

    public final ProfileOfficeAddressActivity activity;

    public OfficeAddressUpdateListener(ProfileOfficeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if (response != null && "success".equals(response.getStatus())) {
                UpdateOfficeAddressResponse updateOfficeAddressResponse = (UpdateOfficeAddressResponse) response;
                // Any exception while reading the result or sending the profile, such as a null
                // result, shows the address-validation toast instead of the success one but still
                // reaches the finish with true.
                try {
                    HashMap<String, Object> profileUpdate = new HashMap<>();
                    profileUpdate.put("zone_name", updateOfficeAddressResponse.getResult().getZoneName());
                    profileUpdate.put("region_name", updateOfficeAddressResponse.getResult().getRegionName());
                    profileUpdate.put("depot_name", updateOfficeAddressResponse.getResult().getDepotName());
                    profileUpdate.put("district_name", updateOfficeAddressResponse.getResult().getDistrictName());
                    profileUpdate.put("city", updateOfficeAddressResponse.getResult().getCityName());
                    profileUpdate.put("role", Keys.PARTNER);
                    CleverTapUtils.updateProfileData(profileUpdate);

                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getString(R.string.office_address_submitted_successfully), 1);
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.rd_address_validation), 2);
                }
            } else if (response.getException().getError().getCode().contains("E422")) {
                // Details are appended to activity.errors rather than replacing them; with no
                // details, the error's own message is shown once.
                activity.errors.addAll(response.getException().getError().getDetails());
                if (activity.errors.isEmpty()) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                            response.getException().getError().getMessage(), 3);
                } else {
                    for (int i = 0; i < activity.errors.size(); ++i) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the branches above lands here, and the return skips the finish
            // with true below.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.rd_address_validation), 3);
            activity.finishWithResult(false);
            return;
        }
        // Reached after success or failure, always passing true.
        activity.finishWithResult(true);
    }
}
