/*
 * Handles the reply to a favourite change on the web view screen. A success status sets the
 * favourite state to false. Any other status shows the default error toast and sets the state to
 * true. A success therefore leaves the item not marked as favourite, while a failure leaves it
 * marked.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class WebViewResponseListener2 implements NetworkManagerListener {
    public final WebViewActivity activity;

    public WebViewResponseListener2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            activity.setFavouriteState(false);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            activity.setFavouriteState(true);
        }
    }
}
