/*
 * Applies a server reply to TermAndPolicyWebViewActivity's favourite state. "success" sets it to
 * true. Any other status, including null, shows the default error toast and sets it to false.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TermPolicyResponseListener implements NetworkManagerListener {
    public final TermAndPolicyWebViewActivity activity;

    public TermPolicyResponseListener(TermAndPolicyWebViewActivity termAndPolicyWebViewActivity) {
        this.activity = termAndPolicyWebViewActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            activity.setFavouriteState(true);
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            activity.setFavouriteState(false);
        }
    }
}
