package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateOfficeAddressResponse;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.util.HashMap;
import java.util.Objects;

/**
 * Handles the reply to the office-address update. A success pushes zone, region, depot, district,
 * city and the partner role to the CleverTap profile and shows a confirmation toast. A non-success
 * reply whose error code contains E422 adds its detail entries to activity.errors and toasts each
 * message, or the top-level message when errors is empty. The activity then finishes with result
 * true in every case, including a null reply or a caught exception.
 */
public final class UpdateAddressCallback implements NetworkManagerListener {
    public final OfficeAddressActivity activity;
    public UpdateAddressCallback(OfficeAddressActivity officeAddressActivity) {
        this.activity = officeAddressActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            if (restResponse != null) {
                if ("success".equals(restResponse.getStatus())) {
                    UpdateOfficeAddressResponse updateOfficeAddressResponse = (UpdateOfficeAddressResponse) restResponse;
                    // A null result makes the first getter throw, so the address-validation toast
                    // is shown instead of the confirmation.
                    try {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("zone_name", updateOfficeAddressResponse.getResult().getZoneName());
                        hashMap.put("region_name", updateOfficeAddressResponse.getResult().getRegionName());
                        hashMap.put("depot_name", updateOfficeAddressResponse.getResult().getDepotName());
                        hashMap.put("district_name", updateOfficeAddressResponse.getResult().getDistrictName());
                        hashMap.put("city", updateOfficeAddressResponse.getResult().getCityName());
                        hashMap.put("role", Keys.PARTNER);
                        CleverTapUtils.updateProfileData(hashMap);
                        AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getString(R.string.office_address_submitted_successfully));
                    } catch (Exception unused) {
                        AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_address_validation));
                    }
                } else {
                    // A missing exception, error or code throws into the outer catch with no
                    // toast. Codes other than E422 also show nothing.
                    if (restResponse.getException().getError().getCode().contains("E422")) {
                        // activity.errors is appended to and not cleared in this method.
                        activity.errors.addAll(restResponse.getException().getError().getDetails());
                        if (!activity.errors.isEmpty()) {
                            for (int i = 0; i < activity.errors.size(); i++) {
                                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
        // This call sits after the try so the screen closes even when reading the reply fails.
        activity.finishWithResult(true);
    }
}
