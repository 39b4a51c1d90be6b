/*
 * Runnable that shows the activity's loaderView through showUtecLoader, passing the activity
 * itself, each time it runs.
 */
package com.ralrenor.utecPartner.activities;

public final class ReferralsLoaderRunnable implements Runnable {
    public final RewardsReferralsLandingPage activity;

    public ReferralsLoaderRunnable(RewardsReferralsLandingPage activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loaderView.showUtecLoader(activity);
    }
}
