/*
 * Handles the reply to removing a customer on MyCustomerSRTrackingDetailsActivity, showing a
 * "customer removed" toast when the reply is a success with a result. On every reply, failures
 * included, the activity then returns RESULT_OK with its launch intent and finishes, and a failure
 * shows no message.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.UpdateCustomerStatusResponse;

import java.util.Objects;

public final class CustomerRemovedResponseListener implements NetworkManagerListener {
    public final MyCustomerSRTrackingDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus()) && ((UpdateCustomerStatusResponse) response).getResult() != null) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.cu_customer_removed), 1);
        }
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }

    public CustomerRemovedResponseListener(MyCustomerSRTrackingDetailsActivity activity) {
        this.activity = activity;
    }
}
