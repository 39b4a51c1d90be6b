/*
 * Completes account deletion from the settings screen. On a success reply with a non-empty result
 * message, it shows a fixed confirmation toast, starts LoginActivity in a fresh task with the
 * server message under the delete extra, and finishes settings. Any other reply, including a
 * success without a message, does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.DeleteResponse;

public final class SettingsDeleteResponseListener implements NetworkManagerListener {

    public final SettingsHomePageActivity activity;

    public SettingsDeleteResponseListener(SettingsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The reply must not be null, since getStatus is called on it without a check.
        if ("success".equals(response.getStatus())) {
            final DeleteResponse deleteResponse = (DeleteResponse) response;
            if (deleteResponse.getResult() != null) {
                if (!TextUtils.isEmpty(deleteResponse.getResult().getMessage())) {
                    activity.pendingText = deleteResponse.getResult().getMessage();
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getString(R.string.dete_msg), 1);
                    Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
                    intent.putExtra("delete", activity.pendingText);
                    // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                    // back cannot return to settings once login opens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

        }
    }
}
