/*
 * Handles the reply for FavouriteVideosActivity's video list. On success it adds the result to the
 * activity's videos, refreshes the adapter and reports a successful view state; any other status
 * dismisses the loader and reports a failure.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

import java.util.Objects;

public final class FavouriteVideosResponseListener implements NetworkManagerListener {
    public final FavouriteVideosActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            // The reply is cast to GetUBSStoresResponse, and its result list supplies the videos.
            GetUBSStoresResponse getUBSStoresResponse = (GetUBSStoresResponse) response;
            if (getUBSStoresResponse.getResult() != null) {
                activity.videos.addAll(getUBSStoresResponse.getResult());
                activity.adapter.notifyDataSetChanged();
                // isLoading becomes true only when the result is empty: ten videos set it to
                // false, zero set it to true.
                activity.isLoading = getUBSStoresResponse.getResult().isEmpty();
            }
            activity.updateViewState(Boolean.TRUE);
            return;
        }
        activity.loaderView.dismissUtecLoader(activity);
        activity.updateViewState(Boolean.FALSE);
    }

    public FavouriteVideosResponseListener(FavouriteVideosActivity activity) {
        this.activity = activity;
    }
}
