/*
 * Dismisses the promo-code screen's loader, then hands the response, null included, to
 * handlePromoCodeResponse, so the loader is gone before any result is shown.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RequestPromocodeResponseListener implements NetworkManagerListener {
    public final RequestServicePromocodeActivity activity;

    public RequestPromocodeResponseListener(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        activity.handlePromoCodeResponse(restResponse);
    }
}
