/*
 * Handles the UTCL code check for ExpertPersonalDetailsActivity. On success it sets the activity's
 * isLocked flag from getIsExistingUTCLCode and, when the code exists, keeps the returned mobile in
 * utclCheckFormat. It then calls submitPersonalDetails. A null or non-success reply shows the
 * default error message instead and submits nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CheckUtclResponse;

public final class ExpertUtclCheckListener implements NetworkManagerListener {
    public final ExpertPersonalDetailsActivity activity;

    public ExpertUtclCheckListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            // getStatus() is compared directly, so a null status throws here rather than reaching
            // the error branch.
            if (restResponse.getStatus().equals("success")) {
                CheckUtclResponse checkUtclResponse = (CheckUtclResponse) restResponse;
                if (checkUtclResponse.getResult().getIsExistingUTCLCode()) {
                    activity.isLocked = Boolean.TRUE;
                    activity.utclCheckFormat = checkUtclResponse.getResult().getMobile();
                } else {
                    activity.isLocked = Boolean.FALSE;
                }
                activity.submitPersonalDetails();
            } else {
                AppHelpers.showExpertPersonalMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showExpertPersonalMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
