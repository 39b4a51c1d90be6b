/*
 * Network callback that appends a page of favourite plans to the activity's designs list and
 * stamps the response's thumbnail base path on every design. It then refreshes the adapter, sets
 * the activity's loading flag and reports the view state.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;

/**
 * Adds the favourite plans of the response to FavouriteDesignLibraryActivity.
 */
public final class DesignLibraryResponseListener implements NetworkManagerListener {

    public final FavouriteDesignLibraryActivity activity;

    public DesignLibraryResponseListener(FavouriteDesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        try {
            if (response != null) {
                // The cast assumes a favourite-plans response; any other type throws and ends in
                // the catch below.
                FavouritePlansResponse favouritePlansResponse = (FavouritePlansResponse) response;
                // The status check ignores case, so "SUCCESS" and "Success" also pass.
                if (favouritePlansResponse.getStatus().equalsIgnoreCase("success")
                        && favouritePlansResponse.getPayload() != null) {
                    activity.designs.addAll(favouritePlansResponse.getPayload().getResponse());
                    // The loop covers the whole list, not only the new items, so designs from
                    // earlier pages also get this response's thumbnail base path.
                    for (int i = 0; i < activity.designs.size(); i++) {
                        activity.designs.get(i).setS3BasePathThumbnail(
                                favouritePlansResponse.getPayload().getS3BasePathThumbnail());
                    }
                    activity.adapter.notifyDataSetChanged();
                    // An empty page sets loading to true and a non-empty page sets it to false.
                    activity.loading = favouritePlansResponse.getPayload()
                            .getResponse().isEmpty();
                }
                // View state is TRUE for any non-null response, even an unsuccessful status; only
                // a null response gives FALSE.
                activity.updateViewState(Boolean.TRUE);
            } else {
                activity.updateViewState(Boolean.FALSE);
            }
        } catch (Exception e) {
            AppHelpers.logExceptionWithName("processDesignLibraryResponse: ", e);
        }
    }
}
