/*
 * Network callback for the favourite request on the plan swipe detail screen. A success status,
 * compared ignoring case, sets the activity's favourite state to true; anything else shows the
 * default error toast and sets it to false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class PlansSwipeDetailResponseListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;

    public PlansSwipeDetailResponseListener(PlansSwipeDetailActivity plansSwipeDetailActivity) {
        this.activity = plansSwipeDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.setFavouriteState(true);
            // Returning here keeps the error toast and the false state off the success path.
            return;
        }
        AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        activity.setFavouriteState(false);
    }
}
