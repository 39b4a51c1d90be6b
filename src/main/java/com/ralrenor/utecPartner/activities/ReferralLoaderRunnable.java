/*
 * Wraps the call that shows ReferralPointsDetailsActivity's loader view as a Runnable so it can be
 * posted to run later.
 */
package com.ralrenor.utecPartner.activities;

public final class ReferralLoaderRunnable implements Runnable {
    public final ReferralPointsDetailsActivity activity;

    @Override
    public final void run() {
        ReferralPointsDetailsActivity activity = this.activity;
        activity.loaderView.showUtecLoader(activity);

    }

    public ReferralLoaderRunnable(ReferralPointsDetailsActivity activity) {
        this.activity = activity;
    }
}
