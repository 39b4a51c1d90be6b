package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.CustomerSearchFilterResponse;

import java.util.Objects;

/**
 * Appends one page of customer search results and updates the paging state.
 */
public final class CustomerSearchResponseListener implements NetworkManagerListener {
    public final CustomerSearchActivity activity;

    public CustomerSearchResponseListener(CustomerSearchActivity customerSearchActivity) {
        this.activity = customerSearchActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        CustomerSearchActivity customerSearchActivity = this.activity;
        Objects.requireNonNull(customerSearchActivity);
        if ("success".equals(restResponse.getStatus())) {
            CustomerSearchFilterResponse customerSearchFilterResponse = (CustomerSearchFilterResponse) restResponse;
            if (customerSearchFilterResponse.getResult() != null) {
                if (customerSearchFilterResponse.getResult().getCustomers() != null) {
                    customerSearchActivity.searchResults.addAll(customerSearchFilterResponse.getResult().getCustomers());
                    // The new offset is the total held. For example, 10 results at offset 0
                    // give 10, and a second page of 10 then gives 20.
                    customerSearchActivity.pageOffset = customerSearchActivity.searchResults.size();
                    customerSearchActivity.adapter.notifyDataSetChanged();
                    // hasMore ends false whenever a customer list arrives, and true when the list
                    // or the result is missing.
                    customerSearchActivity.hasMore = false;
                    // The no-result message appears only for a non-null query with nothing
                    // accumulated.
                    if (customerSearchActivity.searchQuery != null && customerSearchActivity.searchResults.isEmpty()) {
                        AppHelpers.showCustomerSearchMessage(customerSearchActivity, R.string.sr_no_result_found, customerSearchActivity.getApplicationContext(), 1);
                    }
                } else {
                    customerSearchActivity.hasMore = true;
                }
            } else {
                customerSearchActivity.hasMore = true;
                AppHelpers.showCustomerSearchMessage(customerSearchActivity, R.string.h_Profile_is_incomplete, customerSearchActivity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showCustomerSearchMessage(customerSearchActivity, R.string.common_default_error_message, customerSearchActivity.getApplicationContext(), 3);
        }
        // isLoading is cleared on every path except an exception thrown earlier in this method.
        customerSearchActivity.isLoading = false;
    }
}
