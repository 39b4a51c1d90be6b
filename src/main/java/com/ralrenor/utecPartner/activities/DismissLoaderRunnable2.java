/*
 * Runnable that, when run, dismisses the loader view of the RewardsReferralsLandingPage it was
 * built with.
 */
package com.ralrenor.utecPartner.activities;

public final class DismissLoaderRunnable2 implements Runnable {

    public final RewardsReferralsLandingPage activity;

    public DismissLoaderRunnable2(RewardsReferralsLandingPage rewardsReferralsLandingPage) {
        this.activity = rewardsReferralsLandingPage;
    }

    @Override
    public final void run() {
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }

}
