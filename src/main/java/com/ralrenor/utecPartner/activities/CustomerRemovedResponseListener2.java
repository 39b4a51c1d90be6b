/*
 * Handles the server reply to a customer status update on CustomerModuleActivity. A successful
 * reply with a result shows the customer-removed toast. Whatever the reply, the activity then
 * returns RESULT_OK with its own launching intent and closes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.UpdateCustomerStatusResponse;

public final class CustomerRemovedResponseListener2 implements NetworkManagerListener
{
    //region Members
    public final CustomerModuleActivity activity;

    @Override
    public final void onResponse(RestResponse response)
    {
        // The comparison is case-sensitive and a null status counts as not successful, so only the
        // exact "success" leads to the cast and the toast.
        if ("success".equals(response.getStatus()))
        {
            UpdateCustomerStatusResponse reposnse = (UpdateCustomerStatusResponse) response;
            if (reposnse.getResult() != null)
            {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.cu_customer_removed),
                    1);
            }
        }
        // Reached for every reply, successful or not, so the caller receives RESULT_OK in both
        // cases.
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }

    public CustomerRemovedResponseListener2(CustomerModuleActivity activity)
    {
        this.activity = activity;
    }
}
