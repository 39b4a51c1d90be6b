/*
 * Forwards a network response to the intro activity's favourite handler, together with the list
 * position captured when the listener was built, so the result reaches the right item.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class AllPlansIntroResponseListener2 implements NetworkManagerListener {
    public final int position;

    public final AllPlansIntroActivity activity;

    public AllPlansIntroResponseListener2(AllPlansIntroActivity allPlansIntroActivity, int position) {
        this.activity = allPlansIntroActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The constant true is passed through unchanged; its meaning lies in
        // handleFavouriteResponse.
        this.activity.handleFavouriteResponse(restResponse, this.position, true);
    }
}
