/*
 * Hides the loader on ReferralPointsDetailsActivity when run. Because it is a Runnable, this
 * dismissal can be scheduled or posted instead of called directly.
 */
package com.ralrenor.utecPartner.activities;

public final class DismissLoaderRunnable4 implements Runnable {
    public final ReferralPointsDetailsActivity activity;

    public DismissLoaderRunnable4(ReferralPointsDetailsActivity referralPointsDetailsActivity) {
        this.activity = referralPointsDetailsActivity;
    }

    @Override
    public final void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
