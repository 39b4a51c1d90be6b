/*
 * Handles one page of the removed-customers list. On success with a non-null customers list, it
 * appends the customers, advances pageOffset, refreshes the adapter and switches between the list
 * and the empty view. A null list marks the last page. The loader is dismissed and isLoading
 * cleared after every response that reaches the end, successful or not.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.GetCustomerByStatusResponse;

import java.util.Objects;

public final class RemovedCustomersResponseListener implements NetworkManagerListener {
    public final RemovedCustomersActivity removedCustomersActivity;

    public RemovedCustomersResponseListener(RemovedCustomersActivity removedCustomersActivity) {
        this.removedCustomersActivity = removedCustomersActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        java.util.Objects.requireNonNull(removedCustomersActivity);
        if ("success".equals(restResponse.getStatus()) && ((GetCustomerByStatusResponse) restResponse).getResult() != null) {
            if (((GetCustomerByStatusResponse) restResponse).getResult().getCustomers() != null) {
                removedCustomersActivity.customers.addAll(((GetCustomerByStatusResponse) restResponse).getResult().getCustomers());
                // pageOffset is recomputed from pageSize and its current value through
                // AppHelpers.addIntegers, and only when a customers list arrives.
                removedCustomersActivity.pageOffset = AppHelpers.addIntegers(removedCustomersActivity.pageSize, removedCustomersActivity.pageOffset);
                removedCustomersActivity.adapter.notifyDataSetChanged();
                // A non-null but empty page still leaves isLastPage false; only a missing list
                // sets it to true. The empty view appears when the accumulated list is still empty
                // after the append, for example when the first page comes back with zero
                // customers.
                removedCustomersActivity.isLastPage = false;
                if (removedCustomersActivity.customers == null || removedCustomersActivity.customers.size() == 0) {
                    removedCustomersActivity.recyclerView.setVisibility(View.GONE);
                    removedCustomersActivity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    removedCustomersActivity.recyclerView.setVisibility(View.VISIBLE);
                    removedCustomersActivity.emptyView.setVisibility(View.GONE);
                }
            } else {
                removedCustomersActivity.isLastPage = true;
            }
        }
        removedCustomersActivity.loaderView.dismissUtecLoader(removedCustomersActivity);
        removedCustomersActivity.isLoading = false;
    }
}
