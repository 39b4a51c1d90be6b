/*
 * Handles the reply to a mobile number change for VerifyProprietorNumberActivity. On success with
 * a message, it saves the activity's new number to shared preferences, returns it to the calling
 * screen and closes. On an error status, it shows the server's own message only for code E400 and
 * the default error message in every other case. The loader is dismissed before any branch runs,
 * and statuses other than "success" and "error" show nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendChangeMobileNumberResponse;

public final class ChangeMobileNumberResponseListener implements NetworkManagerListener {
    public final VerifyProprietorNumberActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            SendChangeMobileNumberResponse sendChangeMobileNumberResponse = (SendChangeMobileNumberResponse) response;
            // A success reply without a result or message does nothing more: the screen stays open
            // and no toast appears.
            if (sendChangeMobileNumberResponse.getResult() != null && sendChangeMobileNumberResponse.getResult().getMessage() != null) {
                // The saved number is the activity's mobileNumber field, not a value taken from
                // the reply.
                SharedPreferencesHelper.getOrCreateInstance(activity).setMobileNumber(activity.mobileNumber);
                // The activity's own launch intent is reused as the result data.
                Intent intent = activity.getIntent();
                intent.putExtra("mobileNumber", activity.mobileNumber);
                // The caller receives the new number under
                // "mobileNumber".
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        } else if ("error".equals(response.getStatus())) {
            // The server message is used only when the exception, error and code are all present
            // and the code matches "E400" exactly; for example, code "E500" gets the default
            // message.
            if (response.getException() == null || response.getException().getError() == null || TextUtils.isEmpty(response.getException().getError().getCode()) || !AppHelpers.equalsRestResponseCodeExact(response, "E400")) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            } else {
                AppHelpers.showRestErrorMessage(response, activity.getApplicationContext(), 3);
            }
        }
    }

    public ChangeMobileNumberResponseListener(VerifyProprietorNumberActivity activity) {
        this.activity = activity;
    }
}
