/*
 * Handles the server reply to a store address update from StoreAddressChangeActivity, keeping the
 * submitted request so it can be returned to the caller. On success with a result, it pushes the
 * new zone, region, depot, district and city, together with the partner role, to the CleverTap
 * profile. It then shows a success toast and finishes the activity with RESULT_OK. A success whose
 * result is null does nothing, and the activity stays open.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostStoreProductResponse;
import com.ralrenor.utecPartner.serviceObjects.updateStoreAddress.requestObject.UpdateStoreAddressNew;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.util.HashMap;

public final class StoreAddressUpdateListener implements NetworkManagerListener {
    public final StoreAddressChangeActivity activity;
    public final UpdateStoreAddressNew request;

    public StoreAddressUpdateListener(StoreAddressChangeActivity activity, UpdateStoreAddressNew request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // On failure, an E422 code shows one toast per error detail and falls back to the
            // error's own message. Other codes show a generic message. A null response throws at
            // getException() and ends in the outer catch, which shows the generic message.
            if (restResponse == null || !"success".equals(restResponse.getStatus())) {
                // If the exception, its error or its code is null, this call throws, and the outer
                // catch shows the long generic toast. contains matches E422 anywhere in the code
                // string.
                if (restResponse.getException().getError().getCode().contains("E422")) {
                    // Details are appended to the activity's errors, and nothing here clears
                    // that list.
                    activity.errors.addAll(restResponse.getException().getError().getDetails());
                    // errors is empty only when it held nothing before and this response's details
                    // list was also empty. In that case the error's own message is shown instead.
                    if (!activity.errors.isEmpty()) {
                        for (int i = 0; i < activity.errors.size(); i++) {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else if (((PostStoreProductResponse) restResponse).getResult() != null) {
                try {
                    // This raw HashMap carries the five location names and the role into a single
                    // CleverTap profile update.
                    HashMap hashMap = new HashMap();
                    hashMap.put("zone_name", ((PostStoreProductResponse) restResponse).getResult().getZoneName());
                    hashMap.put("region_name", ((PostStoreProductResponse) restResponse).getResult().getRegionName());
                    hashMap.put("depot_name", ((PostStoreProductResponse) restResponse).getResult().getDepotName());
                    hashMap.put("district_name", ((PostStoreProductResponse) restResponse).getResult().getDistrictName());
                    hashMap.put("city", ((PostStoreProductResponse) restResponse).getResult().getCityName());
                    hashMap.put("role", Keys.PARTNER);
                    CleverTapUtils.updateProfileData(hashMap);

                    // The status toast uses type 1 here, as on the other success path in these
                    // files, and type 3 for every error.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.store_address_submitted_successfully), 1);
                    // Returns the submitted request under "storeAddressDetails" with RESULT_OK,
                    // then finishes.
                    Intent data = activity.getIntent();
                    data.putExtra("storeAddressDetails", request);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                } catch (Exception e) {
                    // An exception in the profile update or in building the result lands here,
                    // before finish() runs, so only the generic status toast appears and the
                    // activity stays open.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
            // The outer catch shows a long toast rather than a status toast. This covers the null
            // response and null error fields described above.
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
