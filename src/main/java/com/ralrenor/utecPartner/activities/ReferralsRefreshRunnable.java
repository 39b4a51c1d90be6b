package com.ralrenor.utecPartner.activities;

/**
 * Redraws the referral tabs (their titles hold the counts) when run.
 */
public final class ReferralsRefreshRunnable implements Runnable {
    public final ReferralsNewActivity activity;

    public ReferralsRefreshRunnable(ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pagerAdapter.notifyDataSetChanged();
    }
}
