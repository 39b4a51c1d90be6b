package com.ralrenor.utecPartner.activities;

/**
 * Shows the referrals screen's loader while the referrals are being fetched.
 */
public final class ReferralsShowLoadingRunnable implements Runnable {
    public final ReferralsNewActivity activity;

    public ReferralsShowLoadingRunnable(ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.utecLoader.showUtecLoader(activity);
    }
}
