/*
 * Holds the arguments of one popular styles fetch, so that the reply, whenever it arrives, is
 * handled with the same position and flags it was requested with.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;

/**
 * Hands one page of popular styles to DesignElementDetailActivity.handleStylesResponse, with the
 * position and flags that fetchStyles was given.
 */
public final class PopularStylesResponseListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    /**
     * The request is kept with the listener; onResponse does not pass it on.
     */
    public final StylesRequest request;
    public final int position;
    public final boolean shdNext;
    public final boolean shdOpenDetails;

    public PopularStylesResponseListener(DesignElementDetailActivity activity, StylesRequest request, int position, boolean shdNext, boolean shdOpenDetails) {
        this.activity = activity;
        this.request = request;
        this.position = position;
        this.shdNext = shdNext;
        this.shdOpenDetails = shdOpenDetails;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The flags go in the opposite order to the constructor, shdOpenDetails before shdNext.
        // Swapping these two arguments would silently mix them up. The response is passed through
        // unchanged, null included.
        activity.handleStylesResponse(response, position, shdOpenDetails, shdNext);
    }
}
