package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to removing the plan on screen from the favourites: success keeps the bookmark cleared,
 * failure shows the generic error and sets the bookmark back.
 */
public final class PlansSwipeRemoveFavouriteListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;

    public PlansSwipeRemoveFavouriteListener(PlansSwipeDetailActivity plansSwipeDetailActivity) {
        this.activity = plansSwipeDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            activity.setFavouriteState(false);
            return;
        }
        AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        activity.setFavouriteState(true);
    }
}
