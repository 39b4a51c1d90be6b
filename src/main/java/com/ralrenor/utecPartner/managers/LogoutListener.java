package com.ralrenor.utecPartner.managers;

import android.text.TextUtils;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.LogoutResponse;

/**
 * On success, clears the saved user name. If the server sends a message, it shows the message and
 * calls clearPreservingLanguage.
 */
public final class LogoutListener implements NetworkManagerListener {

    public final NetworkManager networkManager;

    public LogoutListener(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        if ("success".equals(restResponse.getStatus())) {

            SharedPreferencesHelper.getInstance().setUserNameDetails(null);
            // The cast assumes a success response is a LogoutResponse.
            LogoutResponse response = (LogoutResponse) restResponse;
            if (response.getResult() != null) {
                if (!TextUtils.isEmpty(response.getResult().getMessage())) {
                    AndroidDesignHelper.showStatusToast(networkManager.context, response.getResult().getMessage(), 1);
                    SharedPreferencesHelper.getInstance().clearPreservingLanguage();
                }
            }
        }
    }
}
