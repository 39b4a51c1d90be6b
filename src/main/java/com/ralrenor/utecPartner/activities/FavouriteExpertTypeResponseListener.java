/*
 * Handles one reply to a favourite experts page request. A good page is appended to the activity's
 * expertTypes list and the adapter is told to redraw. The activity's loading flag, which
 * FavouriteExpertTypeScrollListener checks before fetching again, is then set from the page size,
 * and the view state is switched.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetExpertTypeResponse;

/**
 * Adds a page of favourite experts to FavouriteExpertTypeActivity. An empty page sets loading, so
 * paging stops; a failed call shows the error panel.
 */
public final class FavouriteExpertTypeResponseListener implements NetworkManagerListener {
    public final FavouriteExpertTypeActivity activity;

    public FavouriteExpertTypeResponseListener(FavouriteExpertTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The status is compared ignoring case, so "SUCCESS" also counts, and a null reply takes
        // the error branch.
        if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
            GetExpertTypeResponse expertTypeResponse = (GetExpertTypeResponse) response;
            // A null result adds nothing and leaves loading as it was, but the content view is
            // still shown below.
            if (expertTypeResponse.getResult() != null) {
                activity.expertTypes.addAll(expertTypeResponse.getResult());
                activity.adapter.notifyDataSetChanged();
                // Example: a page of 10 leaves loading false, so scrolling may fetch again; a page
                // of 0 sets it true, and nothing here clears it.
                activity.loading = expertTypeResponse.getResult().isEmpty();
            }
            activity.updateViewState(Boolean.TRUE);
        } else {
            activity.updateViewState(Boolean.FALSE);
        }
    }
}
