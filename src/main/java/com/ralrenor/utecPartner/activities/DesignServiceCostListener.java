/*
 * Handles the service-cost reply on AllPlansIntroActivity. It closes the progress dialog whatever
 * the outcome. On a "success" status with a non-null cost, it writes the cost string to priceText
 * and stores it through SharedPreferencesHelper. A null reply or any other status shows the
 * default error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.DesignServiceResponse;

/**
 * Service cost reply for one service type ("2D", "3D" or "VR") on AllPlansIntroActivity: shows the
 * cost in priceText and keeps it in the preferences.
 */
public final class DesignServiceCostListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    /**
     * Kept from the constructor; onResponse does not read it.
     */
    public final String serviceType;

    public DesignServiceCostListener(AllPlansIntroActivity activity, String serviceType) {
        this.activity = activity;
        this.serviceType = serviceType;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The dialog closes before the status is checked, so it closes on success and on failure
        // alike.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            DesignServiceResponse response = (DesignServiceResponse) restResponse;
            // A success reply with no result or no cost leaves the price text and the stored value
            // unchanged and shows no toast.
            if (response.getResult() != null && response.getResult().getServiceCost() != null) {
                String serviceCost = response.getResult().getServiceCost();
                activity.priceText.setText(serviceCost);
                SharedPreferencesHelper.getInstance().setServiceCost(serviceCost);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
