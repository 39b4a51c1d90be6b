/*
 * When run, this task dismisses the activity's loader view through dismissUtecLoader, passing the
 * activity itself.
 */
package com.ralrenor.utecPartner.activities;

public final class ReferralKnowMoreDismissRunnable implements Runnable {

    public final ReferralKnowMoreActivity activity;

    public ReferralKnowMoreDismissRunnable(ReferralKnowMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
