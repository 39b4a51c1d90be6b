/*
 * Handles the reply to a store address update. A successful reply with a result sends the zone,
 * region, depot, district, city and partner role to CleverTap as profile data. It then toasts an
 * error if the result message is missing, or else confirms the update, returns the request to the
 * caller and closes the screen. A failed reply whose error code contains "E422" toasts each
 * validation detail, or the error message when there are none.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostStoreProductResponse;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.util.HashMap;

public final class StoreAddressResponseListener implements NetworkManagerListener {
    public final StoreAddressActivity activity;

    public StoreAddressResponseListener(StoreAddressActivity storeAddressActivity) {
        this.activity = storeAddressActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Any exception during handling ends it with a generic error toast.
        try {
            // A null reply reaches the else branch, where reading its exception throws and the
            // catch below shows the generic toast.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                if (!"success".equals(restResponse.getStatus())) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                } else if (((PostStoreProductResponse) restResponse).getResult() != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("zone_name", ((PostStoreProductResponse) restResponse).getResult().getZoneName());
                    hashMap.put("region_name", ((PostStoreProductResponse) restResponse).getResult().getRegionName());
                    hashMap.put("depot_name", ((PostStoreProductResponse) restResponse).getResult().getDepotName());
                    hashMap.put("district_name", ((PostStoreProductResponse) restResponse).getResult().getDistrictName());
                    hashMap.put("city", ((PostStoreProductResponse) restResponse).getResult().getCityName());
                    hashMap.put("role", Keys.PARTNER);
                    // Profile data is sent before the message check, so CleverTap is updated even
                    // when the reply then ends in an error toast.
                    CleverTapUtils.updateProfileData(hashMap);
                    // The result message decides the outcome: null or empty gives the error toast
                    // and keeps the screen open.
                    if (((PostStoreProductResponse) restResponse).getResult() == null || ((PostStoreProductResponse) restResponse).getResult().getMessage() == null || ((PostStoreProductResponse) restResponse).getResult().getMessage().isEmpty()) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                        return;
                    }
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.sa_updated_successfully), 1);
                    Intent intent = new Intent();
                    intent.putExtra("storeAddressDetails", activity.updateRequest);
                    // The caller receives the request object under
                    // "storeAddressDetails".
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                // The activity's errorDetails is cleared, then refilled with this reply's details.
                activity.errorDetails.clear();
                activity.errorDetails.addAll(restResponse.getException().getError().getDetails());
                if (!activity.errorDetails.isEmpty()) {
                    // One toast is shown per detail, in list order; for example, three details
                    // give three toasts. Each text is read from the reply rather than from
                    // errorDetails.
                    for (int i = 0; i < activity.errorDetails.size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                    return;
                }
                // This runs only when the reply carries no details. Codes without "E422" skip this
                // whole branch and show nothing.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
            }
        } catch (Exception e) {
            e.toString();
            // Any exception here, including one from a null reply or a missing error object, ends
            // in this long generic toast.
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), "Something went wrong!");
        }
    }
}
