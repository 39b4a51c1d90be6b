/*
 * Network callback for the favourite store list. On a "success" status it appends any returned
 * stores to the activity's list, refreshes the adapter and reports success through
 * updateViewState; any other status reports failure.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

public final class FavouriteUBSStoreResponseListener implements NetworkManagerListener {
    public final FavouriteUBSStoreActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetUBSStoresResponse getUBSStoresResponse = (GetUBSStoresResponse) restResponse;
            if (getUBSStoresResponse.getResult() != null) {
                activity.stores.addAll(getUBSStoresResponse.getResult());
                activity.adapter.notifyDataSetChanged();
                // isLoading becomes true only when this page came back empty: 0 stores gives true,
                // 5 stores gives false.
                activity.isLoading = getUBSStoresResponse.getResult().isEmpty();
            }
            // A success with a null result still reports TRUE and leaves the list and isLoading as
            // they were.
            activity.updateViewState(Boolean.TRUE);
            return;
        }
        activity.updateViewState(Boolean.FALSE);
    }

    public FavouriteUBSStoreResponseListener(FavouriteUBSStoreActivity favouriteUBSStoreActivity) {
        this.activity = favouriteUBSStoreActivity;
    }
}
