package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the promo code response. The loader is dismissed on every path.
 */
public final class PromocodeResponseListener3 implements NetworkManagerListener {
    public final RequestServicePromocodeActivity activity;

    public PromocodeResponseListener3(RequestServicePromocodeActivity requestServicePromocodeActivity) {
        this.activity = requestServicePromocodeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        RequestServicePromocodeActivity requestServicePromocodeActivity = this.activity;
        // A null response or any status other than "success" shows the generic error toast. A
        // response with a null status would throw here.
        if (restResponse == null || !restResponse.getStatus().equals("success")) {
            requestServicePromocodeActivity.loaderView.dismissUtecLoader(requestServicePromocodeActivity);
            AndroidDesignHelper.showLongToast(requestServicePromocodeActivity, requestServicePromocodeActivity.getResources().getString(R.string.common_default_error_message));
            return;
        }
        // On success the only action is dismissing the loader.
        requestServicePromocodeActivity.loaderView.dismissUtecLoader(requestServicePromocodeActivity);
        "success".equals(restResponse.getStatus());
    }
}
