/*
 * Handles the favourites list reply for FavouriteArticlesActivity, always dismissing the loader
 * first. A success appends any returned items to activity.articles and refreshes the adapter. It
 * then passes TRUE to updateEmptyState even when no items came back; any other status passes
 * FALSE.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresResponse;

public final class FavouriteArticlesResponseListener implements NetworkManagerListener {
    public final FavouriteArticlesActivity activity;

    public FavouriteArticlesResponseListener(FavouriteArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            GetUBSStoresResponse getUBSStoresResponse = (GetUBSStoresResponse) restResponse;
            if (getUBSStoresResponse.getResult() != null) {
                // Items are appended, not replaced, so repeated replies accumulate in the list.
                activity.articles.addAll(getUBSStoresResponse.getResult());
                activity.adapter.notifyDataSetChanged();
            }
            activity.updateEmptyState(Boolean.TRUE);
            return;
        }
        activity.loaderView.dismissUtecLoader(activity);
        activity.updateEmptyState(Boolean.FALSE);
    }
}
