/*
 * Receives the result of an install referrer connection for MainActivity. On an OK response it
 * reads the install referrer, saves checkedInstallReferrer as true in the activity's private
 * preferences and ends the connection. Other response codes match no case, so nothing is recorded
 * and the connection is not ended here. Disconnection is ignored.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public class InstallReferrerCallback implements InstallReferrerStateListener {
    public final MainActivity activity;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerCallback(final MainActivity activity, final InstallReferrerClient referrerClient) {
        this.activity = activity;
        this.referrerClient = referrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(final int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.
                try {
                    this.referrerClient.getInstallReferrer();
                } catch (final RemoteException e) {
                    // On RemoteException the connection is ended and the method returns before
                    // recording the check.
                    e.getMessage();
                    this.referrerClient.endConnection();
                    return;
                }
                // Remember that the install referrer has been checked
                this.activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("checkedInstallReferrer", true).commit();
                this.referrerClient.endConnection();
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

}
