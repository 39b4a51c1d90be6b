/*
 * Handles the favourite dealers reply for FavouriteMaterialActivity. It appends the returned
 * dealers, refreshes the adapter and tells updateViewState whether the call succeeded.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMaterialDealersResponse;

public final class FavouriteMaterialResponseListener implements NetworkManagerListener {
    public final FavouriteMaterialActivity activity;

    public FavouriteMaterialResponseListener(FavouriteMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetMaterialDealersResponse getMaterialDealersResponse = (GetMaterialDealersResponse) restResponse;
            if (getMaterialDealersResponse.getResult() != null) {
                activity.dealers.addAll(getMaterialDealersResponse.getResult());
                activity.adapter.notifyDataSetChanged();
                // isLoading becomes true once a reply brings an empty list, such as zero dealers,
                // and false for any non-empty list. A null result leaves it unchanged.
                activity.isLoading = getMaterialDealersResponse.getResult().isEmpty();
            }
            activity.updateViewState(Boolean.TRUE);
        } else {
            activity.updateViewState(Boolean.FALSE);
        }
    }
}
