/*
 * Handles the customer details lookup by mobile number. It dismisses the loader first, then on
 * success converts the returned details into call log entries, reverses their order and replaces
 * the screen's call log list before refreshing the adapter. A missing payload or missing details
 * shows a profile-incomplete toast; a non-success status or an exception shows the generic error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Collections;
import java.util.List;

public final class CustomerDetailsResponseListener implements NetworkManagerListener {
    public final CustomerDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed before parsing, so the loader goes away on every path, including the exception
        // path.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            // The status is matched ignoring case, so "SUCCESS" also counts.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                GetUserDetailsByMobileResponse getUserDetailsByMobileResponse = (GetUserDetailsByMobileResponse) restResponse;
                if (getUserDetailsByMobileResponse.getPayload() == null || getUserDetailsByMobileResponse.getPayload().getIhbDetails() == null) {
                    AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.h_Profile_is_incomplete), 3);
                    return;
                } else if (getUserDetailsByMobileResponse.getPayload().getIhbDetails().size() > 0) {
                    List<CallLogData> callLogData = Converters.toCallLogData(getUserDetailsByMobileResponse.getPayload().getIhbDetails());
                    // Reversed in place, so an input of [A, B, C] is shown as C, B, A.
                    Collections.reverse(callLogData);
                    // The list is replaced, not appended to: old entries are cleared so a repeat
                    // lookup does not duplicate rows.
                    if (!activity.callLogs.isEmpty()) {
                        activity.callLogs.clear();
                    }
                    activity.callLogs.addAll(callLogData);
                    activity.customerListAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // An empty details list returns quietly, keeping whatever call logs are
                    // already shown and showing no toast.
                    return;
                }
            }
            // Reached only for a non-success status, since every success branch returns.
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public CustomerDetailsResponseListener(CustomerDetailsActivity customerDetailsActivity) {
        this.activity = customerDetailsActivity;
    }
}
