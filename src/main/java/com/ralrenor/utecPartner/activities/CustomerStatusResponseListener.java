/*
 * Handles the reply to restoring or deleting a customer on the removed-customers screen. A
 * successful reply with a result refreshes the list and shows either the list or the empty view,
 * depending on the activity's customers list. It then shows a toast for the action.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.Customers;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.UpdateCustomerStatusResponse;

import java.util.List;
import java.util.Objects;

public final class CustomerStatusResponseListener implements NetworkManagerListener {
    public final RemovedCustomersActivity activity;
    /**
     * Only "restored" and "deleted" produce a toast. Any other value still refreshes the list.
     */
    public final String actionType;

    public CustomerStatusResponseListener(RemovedCustomersActivity removedCustomersActivity, String actionType) {
        this.activity = removedCustomersActivity;
        this.actionType = actionType;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Throws NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(activity);
        // The cast runs only after the status check passes, because && short-circuits.
        if ("success".equals(restResponse.getStatus()) && ((UpdateCustomerStatusResponse) restResponse).getResult() != null) {
            activity.adapter.notifyDataSetChanged();
            List<Customers> list = activity.customers;
            // A null list counts as empty. For example, when no customers are left after the last
            // delete, the empty view is shown.
            if (list == null || list.size() == 0) {
                activity.recyclerView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
            if (actionType.equals("restored")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.cu_customer_restore), 1);
            } else if (actionType.equals("deleted")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.cu_customer_deleted), 1);
            }
        }
        // This sits outside the success check, so a failed reply still hides the loader.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
