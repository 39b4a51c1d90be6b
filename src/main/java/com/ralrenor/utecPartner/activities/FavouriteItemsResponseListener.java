/*
 * Handles the favourites response for FavouriteItemsActivity by storing the number of favourite
 * items returned in lastScrollY, then going on to load the user profile.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouriteStyleResponse;

public final class FavouriteItemsResponseListener implements NetworkManagerListener {
    public final FavouriteItemsActivity activity;

    public FavouriteItemsResponseListener(FavouriteItemsActivity favouriteItemsActivity) {
        this.activity = favouriteItemsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // The response is cast only after a success status. A failed status, a missing payload
            // or any other exception leaves lastScrollY untouched, and the exception is logged
            // rather than rethrown.
            if (restResponse.getStatus() != null && restResponse.getStatus().equalsIgnoreCase("success")) {
                FavouriteStyleResponse favouriteStyleResponse = (FavouriteStyleResponse) restResponse;
                if (favouriteStyleResponse.getStatus().equalsIgnoreCase("success")) {
                    activity.lastScrollY = favouriteStyleResponse.getPayload().getResponse().size();
                }
            }
        } catch (Exception e) {
            AppHelpers.logExceptionWithName("processFavouritePlans: ", e);
        }
        // Runs on every path, including after an exception, so the profile load always follows
        // this response.
        activity.loadUserProfile();
    }
}
