/*
 * Handles a page of referral incentive records: the loader is hidden, then on success the total
 * count is stored, the records are appended to the activity's list and the adapter is refreshed.
 * The loading flag is cleared last.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.Data.IncentiveResult;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.ResponseObject.IncentiveDataResponse;

public final class ReferralIncentiveResponseListener implements NetworkManagerListener {
    public final ReferralKnowMoreActivity activity;

    public ReferralIncentiveResponseListener(ReferralKnowMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.hideLoader();
        // The status check ignores case; a null response, an empty status or any other status adds
        // nothing.
        if (restResponse != null && !TextUtils.isEmpty(restResponse.getStatus())
                && restResponse.getStatus().equalsIgnoreCase("success")) {
            IncentiveResult data = ((IncentiveDataResponse) restResponse).getData();
            if (data.getTotalCount() != null) {
                activity.totalCount = Integer.parseInt(data.getTotalCount());
                // Records are appended, not replaced, so each page extends the existing list.
                activity.incentives.addAll(data.getRecords());
                activity.incentivesAdapter.notifyDataSetChanged();
            }
        }
        // Reset after every response, whether or not it succeeded.
        activity.isLoading = false;
    }
}
