/*
 * Turns the favourite plans reply into a count kept in the activity's scrollY field, then hands
 * control back to the favourites screen through loadUserProfile, so the next count request follows
 * this one.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.FavouritePlansResponse;

/**
 * Stores the number of favourite plans (the plans tile count) and then asks for the other
 * favourites counts, whatever the outcome.
 */
public final class FavouritePlansResponseListener implements NetworkManagerListener {
    public final FavouriteItemsActivity activity;

    public FavouritePlansResponseListener(FavouriteItemsActivity favouriteItemsActivity) {
        this.activity = favouriteItemsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // A null reply throws on getStatus and is caught below, as is a null payload or plans
            // list; in those cases scrollY keeps its earlier value.
            if (restResponse.getStatus() != null && restResponse.getStatus().equalsIgnoreCase("success")) {
                // The count is the size of the returned plans list, e.g. 4 plans give 4.
                activity.scrollY = ((FavouritePlansResponse) restResponse).getPayload().getResponse().size();
            }
        } catch (Exception e) {
            AppHelpers.logExceptionWithName("processFavouritePlans: ", e);
        }
        activity.loadUserProfile();
    }
}
