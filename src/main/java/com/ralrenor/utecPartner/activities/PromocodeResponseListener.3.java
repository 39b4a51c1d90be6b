package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Dismisses the loader before handing any response, even null, to the activity.
 */
public final class PromocodeResponseListener implements NetworkManagerListener {
    public final RequestServicePromocodeActivity activity;

    public PromocodeResponseListener(RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse promocodeResponse) {
        RequestServicePromocodeActivity activity = this.activity;
        activity.loaderHelper.dismissUtecLoader(activity);
        activity.processPromocodeResponse(promocodeResponse);
    }
}
