/*
 * Handles the reply that lists favourite styles for FavouriteDesingElementActivity. A null reply,
 * a null status or any status other than "success" (compared ignoring case) dismisses the loader
 * and reports a failed view state. On success, the payload's two base paths are handed to the
 * adapter, styles with non-empty data are added to the activity's list, and the adapter is
 * refreshed. A success without a payload still reports a successful view state and leaves the list
 * unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StyleResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteStyleResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class FavouriteStyleResponseListener implements NetworkManagerListener {
    public final FavouriteDesingElementActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if (response == null || response.getStatus() == null || !"success".equalsIgnoreCase(response.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            activity.updateViewState(Boolean.FALSE);
            return;
        }
        activity.loaderView.dismissUtecLoader(activity);
        FavouriteStyleResponse favouriteStyleResponse = (FavouriteStyleResponse) response;
        if (favouriteStyleResponse.getPayload() != null) {
            ArrayList<StyleResponse> styleResponses = favouriteStyleResponse.getPayload().getResponse();
            // Base paths are copied to the adapter, which builds the image URLs from them.
            activity.adapter.s3BasePath = favouriteStyleResponse.getPayload().getS3BasePath();
            activity.adapter.s3BasePathThumbnail = favouriteStyleResponse.getPayload().getS3BasePathThumbnail();
            // Styles are added to whatever the list already holds; nothing here clears it first.
            Iterator<StyleResponse> iterator = styleResponses.iterator();
            while (iterator.hasNext()) {
                StyleResponse next = iterator.next();
                // Only styles that carry data are listed
                if (next.getData() != null && !next.getData().isEmpty()) {
                    activity.styles.add(next);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
        activity.updateViewState(Boolean.TRUE);
    }

    public FavouriteStyleResponseListener(FavouriteDesingElementActivity activity) {
        this.activity = activity;
    }
}
