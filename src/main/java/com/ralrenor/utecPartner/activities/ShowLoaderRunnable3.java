/*
 * Runnable that shows the referral activity's loader, so showing it can be posted to a Handler.
 */
package com.ralrenor.utecPartner.activities;

public final class ShowLoaderRunnable3 implements Runnable {

    public final ReferralKnowMoreActivity activity;

    public ShowLoaderRunnable3(ReferralKnowMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderView.showUtecLoader(activity);
    }
}
