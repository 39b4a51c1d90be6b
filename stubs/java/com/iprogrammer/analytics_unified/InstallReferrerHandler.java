// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): closes the
// install-referrer connection once it is set up.
package com.iprogrammer.analytics_unified;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public class InstallReferrerHandler implements InstallReferrerStateListener {
    private final InstallReferrerClient client;

    public InstallReferrerHandler(InstallReferrerClient client, Context context) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
