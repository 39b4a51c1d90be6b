/*
 * Sets the favourite state of the terms and policy screen from a network reply. A "success" status
 * sets it to false; any other status shows the default error toast and sets it to true.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TermPolicyResponseListener2 implements NetworkManagerListener {
    public final TermAndPolicyWebViewActivity activity;

    public TermPolicyResponseListener2(TermAndPolicyWebViewActivity termAndPolicyWebViewActivity) {
        this.activity = termAndPolicyWebViewActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // restResponse must be non-null, because its status is read without a check.
        if ("success".equals(restResponse.getStatus())) {
            activity.setFavouriteState(false);
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        activity.setFavouriteState(true);
    }
}
