/*
 * Adds one incentive response to RewardsReferralsLandingPage's list. On success it stores the
 * total count, appends the records and refreshes the adapter. The loading flag is cleared after
 * every call.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.Data.IncentiveResult;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.ResponseObject.IncentiveDataResponse;

import java.util.Objects;

public final class IncentiveResponseListener implements NetworkManagerListener {
    public final RewardsReferralsLandingPage activity;

    public IncentiveResponseListener(RewardsReferralsLandingPage rewardsReferralsLandingPage) {
        this.activity = rewardsReferralsLandingPage;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // A null response skips straight to clearing the loading flag.
        if (restResponse != null && restResponse.getStatus().equalsIgnoreCase("success")) {
            IncentiveDataResponse incentiveDataResponse = (IncentiveDataResponse) restResponse;
            IncentiveResult data = incentiveDataResponse.getData();
            // offset becomes the server's total count, not the number of records received; a
            // non-numeric count makes Integer.parseInt throw before loading is cleared.
            activity.offset = Integer.parseInt(data.getTotalCount());
            activity.incentives.addAll(data.getRecords());
            String message = "processIncetiveData: " + activity.incentives;
            activity.adapter.notifyDataSetChanged();
        }
        // Reached on success and failure alike.
        activity.loading = false;
    }
}
