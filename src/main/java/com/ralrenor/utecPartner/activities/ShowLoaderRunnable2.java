/*
 * Shows the loader held in the activity's view binding each time it runs, passing the activity to
 * showUtecLoader.
 */
package com.ralrenor.utecPartner.activities;

public final class ShowLoaderRunnable2 implements Runnable {
    public final UserReferralActivity activity;

    public ShowLoaderRunnable2(UserReferralActivity userReferralActivity) {
        this.activity = userReferralActivity;
    }

    @Override
    public final void run() {
        this.activity.binding.loaderView.showUtecLoader(this.activity);
    }
}
