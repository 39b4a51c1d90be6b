/*
 * Handles the promo code request's response. A null response, or any status other than exactly
 * "success", dismisses the loader and shows a long toast with the default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class PromocodeResponseListener3 implements NetworkManagerListener {
    public final RequestServicePromocodeActivity activity;

    public PromocodeResponseListener3(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse == null || !restResponse.getStatus().equals("success")) {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        // On success only the loader is dismissed; this listener updates nothing else.
        activity.loaderView.dismissUtecLoader(activity);
        "success".equals(restResponse.getStatus());
    }
}
