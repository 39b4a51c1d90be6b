package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.ValidateEmailResponse;

/**
 * Reports the outcome of the email validation call to the user.
 */
public final class EmailValidationResponseListener implements NetworkManagerListener {
    public final ExpertPersonalDetailsActivity activity;

    public EmailValidationResponseListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        ExpertPersonalDetailsActivity expertPersonalDetailsActivity = this.activity;
        if ("success".equals(response.getStatus())) {
            // The cast assumes every successful reply is a ValidateEmailResponse.
            ValidateEmailResponse validateEmailResponse = (ValidateEmailResponse) response;
            if (validateEmailResponse.getResult() != null) {
                expertPersonalDetailsActivity.loaderView.dismissUtecLoader(expertPersonalDetailsActivity);
                // The server's result text is shown as the toast.
                AndroidDesignHelper.showToast(expertPersonalDetailsActivity, validateEmailResponse.getResult(), 1);
                return;
            }
            expertPersonalDetailsActivity.loaderView.dismissUtecLoader(expertPersonalDetailsActivity);
            AndroidDesignHelper.showLongToast(expertPersonalDetailsActivity, expertPersonalDetailsActivity.getString(R.string.common_default_error_message));
            return;
        }
        // Any other status, null included, dismisses the loader and reports the default error
        // message.
        expertPersonalDetailsActivity.loaderView.dismissUtecLoader(expertPersonalDetailsActivity);
        AppHelpers.showExpertPersonalMessage(expertPersonalDetailsActivity, R.string.common_default_error_message, expertPersonalDetailsActivity.getApplicationContext(), 3);
    }
}
