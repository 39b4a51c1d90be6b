/*
 * Runnable that starts the install referrer connection when run, handing the same client to an
 * InstallReferrerCallback so the callback can read the referrer and end that connection.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import com.android.installreferrer.api.InstallReferrerClient;

public final class InstallReferrerRunnable implements Runnable {
    public final MainActivity activity;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerRunnable(final MainActivity activity, final InstallReferrerClient referrerClient) {
        this.activity = activity;
        this.referrerClient = referrerClient;
    }

    @Override
    public final void run() {

        referrerClient.startConnection(new InstallReferrerCallback(activity, referrerClient));
    }
}
