package com.ralrenor.utecPartner.activities;

public final /* synthetic */ class ReferralLoaderRunnable implements Runnable {
    public final /* synthetic */ ReferralPointsDetailsActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        // Shows the referral loader when run. Nothing in this runnable hides it again.
        ReferralPointsDetailsActivity activity = this.activity;
        activity.loaderView.showUtecLoader(activity);

    }

    public /* synthetic */ ReferralLoaderRunnable(ReferralPointsDetailsActivity activity) {
        this.activity = activity;
    }
}
