package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.UpdateCustomerStatusResponse;

/**
 * Closes the loader after a removed customer was restored or deleted, and confirms a success with
 * the message for that status.
 */
public final class CustomerStatusResponseListener implements NetworkManagerListener {
    public final RemovedCustomersActivity activity;
    public final String status;

    public CustomerStatusResponseListener(RemovedCustomersActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if (response != null && "success".equals(response.getStatus()) && ((UpdateCustomerStatusResponse) response).getResult() != null) {
            int message = status.equals("restored") ? R.string.cu_customer_restore : R.string.cu_customer_deleted;
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(message), 1);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
