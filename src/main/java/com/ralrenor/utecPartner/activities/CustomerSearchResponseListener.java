/*
 * Handles one page of customer search results. Customers are appended to the activity's list, and
 * the paging offset and adapter are updated. The hasMore flag and any message are set from what
 * the reply contained. Whatever the outcome, isLoading is cleared at the end so another page can
 * be requested.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.responseObjects.CustomerSearchFilterResponse;

import java.util.Objects;

public final class CustomerSearchResponseListener implements NetworkManagerListener {
    public final CustomerSearchActivity activity;

    public CustomerSearchResponseListener(CustomerSearchActivity customerSearchActivity) {
        this.activity = customerSearchActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // The status must equal "success" exactly, in lowercase, for the reply to be read.
        if ("success".equals(restResponse.getStatus())) {
            CustomerSearchFilterResponse customerSearchFilterResponse = (CustomerSearchFilterResponse) restResponse;
            if (customerSearchFilterResponse.getResult() != null) {
                if (customerSearchFilterResponse.getResult().getCustomers() != null) {
                    activity.searchResults.addAll(customerSearchFilterResponse.getResult().getCustomers());
                    // The new offset is the total held. For example, 10 results at offset 0
                    // give 10, and a second page of 10 then gives 20.
                    activity.pageOffset = activity.searchResults.size();
                    activity.adapter.notifyDataSetChanged();
                    // A reply carrying a customer list sets hasMore to false; a null list or null
                    // result sets it to true instead.
                    activity.hasMore = false;
                    // The no-results message appears only when a query is set and the list is
                    // still empty after appending, for example when the first page of a search
                    // comes back empty.
                    if (activity.searchQuery != null && activity.searchResults.isEmpty()) {
                        AppHelpers.showCustomerSearchMessage(activity, R.string.sr_no_result_found, activity.getApplicationContext(), 1);
                    }
                } else {
                    activity.hasMore = true;
                }
            } else {
                activity.hasMore = true;
                AppHelpers.showCustomerSearchMessage(activity, R.string.h_Profile_is_incomplete, activity.getApplicationContext(), 3);
            }
        } else {
            // A non-success status leaves the list, offset and hasMore unchanged and only shows
            // the error message.
            AppHelpers.showCustomerSearchMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        activity.isLoading = false;
    }
}
