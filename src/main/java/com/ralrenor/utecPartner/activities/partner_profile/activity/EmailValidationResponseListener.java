/*
 * Handles the server's reply to an email verification request from
 * AboutPartnerProfileInfoActivity. On a success status, matched ignoring case, the typed email is
 * kept in placeholderText and isUploadPending is set. The verified icon then replaces the verify
 * button, the server's result text is shown as a status toast, and the save button state is
 * recalculated. Any other status, or any exception, shows the default error message.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.ValidateEmailResponse;

import kotlin.text.StringsKt;

public final class EmailValidationResponseListener implements NetworkManagerListener {
    public final AboutPartnerProfileInfoActivity activity;

    public EmailValidationResponseListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // This call sits outside the try, so the loader closes even when the handling below
        // throws.
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        try {
            if (StringsKt.equals(response.getStatus(), "success", true)) {
                ValidateEmailResponse validateEmailResponse = (ValidateEmailResponse) response;
                // The text is read from the field at reply time, so an edit made while the request
                // was running is what gets stored.
                activity.placeholderText = String.valueOf(activity.binding.emailEditText.getText());
                activity.isUploadPending = true;
                activity.binding.icVerified.setVisibility(View.VISIBLE);
                activity.binding.verifyEmail.setVisibility(View.GONE);
                // The value 1 is passed through to showStatusToast unchanged.
                AndroidDesignHelper.showStatusToast(activity, validateEmailResponse.result, 1);
                activity.updateSaveButtonState();
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception exception) {
            // Any exception, including a failed cast of the response, is logged and the default
            // error message is shown.
            exception.printStackTrace();
            AndroidDesignHelper.showDismissibleErrorToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
