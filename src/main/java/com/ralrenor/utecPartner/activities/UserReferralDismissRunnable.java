/*
 * When run, dismisses the loader view held in the referral screen's view binding, passing the
 * screen itself.
 */
package com.ralrenor.utecPartner.activities;

public final class UserReferralDismissRunnable implements Runnable {
    public final UserReferralActivity activity;

    public UserReferralDismissRunnable(UserReferralActivity userReferralActivity) {
        this.activity = userReferralActivity;
    }

    @Override
    public final void run() {
        activity.binding.loaderView.dismissUtecLoader(activity);
    }
}
