/*
 * Handles the network reply to a customer status update for MyCustomerModuleActivityNew. On a
 * success status with a non-null result it shows the customer-removed message. In every case it
 * then sets RESULT_OK with the activity's own intent and finishes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.UpdateCustomerStatusResponse;

public final class CustomerRemovedListener implements NetworkManagerListener {
    public final MyCustomerModuleActivityNew activity;

    public CustomerRemovedListener(MyCustomerModuleActivityNew myCustomerModuleActivityNew) {
        this.activity = myCustomerModuleActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The cast to UpdateCustomerStatusResponse is reached only after the status equals
        // "success". Calling equals on the literal keeps a null status from throwing.
        if ("success".equals(restResponse.getStatus()) && ((UpdateCustomerStatusResponse) restResponse).getResult() != null) {
            AppHelpers.showCustomerModuleMessage(activity, R.string.cu_customer_removed, activity.getApplicationContext(), 1);
        }
        // RESULT_OK is set and the screen closes on every outcome, including non-success
        // statuses.
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
