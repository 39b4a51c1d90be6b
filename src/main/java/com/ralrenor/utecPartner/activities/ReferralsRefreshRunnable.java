package com.ralrenor.utecPartner.activities;

/**
 * Refreshes the referrals view when run.
 */
public final class ReferralsRefreshRunnable implements Runnable {
    public final ReferralsNewActivity activity;

    public ReferralsRefreshRunnable(ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.referralsView.refresh();
    }
}
