/*
 * Fills EstimatesActivity's design recycler from a house plan response. A "success" response is
 * cast to HousePlanResponse, and a non-empty design list gets a new HousePlansAdapter. Any other
 * status shows the generic error message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class HousePlansResponseCallback implements NetworkManagerListener {
    public final EstimatesActivity activity;

    public HousePlansResponseCallback(EstimatesActivity estimatesActivity) {
        this.activity = estimatesActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // A null status fails this literal-first comparison and goes to the error message.
        if ("success".equals(restResponse.getStatus())) {
            ArrayList<HousePlanList> designs = ((HousePlanResponse) restResponse).getResult().getDesigns();
            designs.size();
            // An empty list returns without touching the recycler, so whatever it showed before
            // stays.
            if (designs.size() > 0) {
                // The adapter is built with fixed flags (true, true, false), unlike the library
                // screen, which passes its own first-load flag.
                HousePlansAdapter housePlansAdapter = new HousePlansAdapter(designs, true, activity, true, false);
                activity.designRecyclerView.setAdapter(housePlansAdapter);
                return;
            }
            return;
        }
        AndroidDesignHelper.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
    }
}
