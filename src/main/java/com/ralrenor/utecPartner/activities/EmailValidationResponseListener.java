/*
 * Handles the reply to an e-mail validation request from ExpertPersonalDetailsActivity. Every
 * outcome first dismisses the activity's loader. A success with a non-null result shows that
 * result text as a toast. A success with a null result shows the default error as a long toast.
 * Any other status shows the default error through AppHelpers.showExpertPersonalMessage.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.ValidateEmailResponse;

public final class EmailValidationResponseListener implements NetworkManagerListener {
    public final ExpertPersonalDetailsActivity activity;

    public EmailValidationResponseListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The literal is on the left, so a null status takes the error path at the end instead of
        // throwing.
        if ("success".equals(response.getStatus())) {
            ValidateEmailResponse validateEmailResponse = (ValidateEmailResponse) response;
            if (validateEmailResponse.getResult() != null) {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showToast(activity, validateEmailResponse.getResult(), 1);
                return;
            }
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_default_error_message));
            return;
        }
        activity.loaderView.dismissUtecLoader(activity);
        AppHelpers.showExpertPersonalMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
    }
}
