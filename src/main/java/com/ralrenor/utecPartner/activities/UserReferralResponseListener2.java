/*
 * Handles the reply to a user referral request from UserReferralActivity. On success it logs a
 * Referral event with the referred role to CleverTap and Facebook. Then, if the activity has a
 * referral link, it clears the name and phone inputs and opens ReferralNewQrActivity with the link
 * and role; failures show an error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class UserReferralResponseListener2 implements NetworkManagerListener {

    public final UserReferralActivity activity;

    public UserReferralResponseListener2(final UserReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // Called before the status is read, so it runs for every reply, including a null one.
        this.activity.showRequestError();

        if (response != null && !TextUtils.isEmpty(response.getStatus()) && response.getStatus().equalsIgnoreCase("success")) {

            // Two maps with the same content are built, one for each analytics call.
            HashMap<String, String> map = new HashMap<>();
            map.put("ReferUserType", this.activity.role);

            HashMap<String, String> eventMap = new HashMap<>();
            eventMap.put("ReferUserType", this.activity.role);
            BaseApplication.cleverTapApi.pushEvent("Referral", eventMap);

            FacebookUtils.logEvent("Referral", map, this.activity);

            // A null or empty link after a successful reply shows the generic error instead of
            // opening the QR screen.
            if (!TextUtils.isEmpty(this.activity.link)) {
                this.activity.binding.nameInput.setText("");
                this.activity.binding.phoneInput.setText("");
                Intent i = new Intent(this.activity, ReferralNewQrActivity.class);
                i.putExtra("link", this.activity.link);
                i.putExtra("role", this.activity.role);

                this.activity.startActivity(i);
            } else {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }

        } else if (response != null && !TextUtils.isEmpty(response.getStatus()) && response.getStatus().equalsIgnoreCase("FAILURE")) {
            if (!TextUtils.isEmpty(response.getMessage())) {
                AndroidDesignHelper.showErrorCrossToast(this.activity, response.getMessage() +"" );
            } else {
                AndroidDesignHelper.showErrorCrossToast(this.activity, this.activity.getString(R.string.f_something_went_wrong));
            }
        } else {
            // Covers a null reply, an empty status and any status other than success or failure.
            AndroidDesignHelper.showErrorCrossToast(this.activity, this.activity.getString(R.string.f_something_went_wrong));
        }
    }
}
