/*
 * Passes a favourite network response back to the material landing page, along with the request
 * code fixed at construction and a constant true flag, so handleFavouriteResponse knows which
 * request code the reply belongs to.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class MaterialLandingResponseListener2 implements NetworkManagerListener {

    public final MaterialLandingPageActivity activity;
    public final int requestCode;

    public MaterialLandingResponseListener2(MaterialLandingPageActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handleFavouriteResponse(response, requestCode, true);
    }
}
