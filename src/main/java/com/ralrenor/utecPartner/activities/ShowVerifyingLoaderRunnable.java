/*
 * A Runnable that shows the loader held in the buyer-verification screen's binding, passing that
 * activity to showUtecLoader.
 */
package com.ralrenor.utecPartner.activities;

public final class ShowVerifyingLoaderRunnable implements Runnable {
    public final ScanBuyerQrOrMobile activity;
    public ShowVerifyingLoaderRunnable(ScanBuyerQrOrMobile activity) {
        this.activity=activity;
    }
    @Override
    public final void run() {
        activity.binding.loaderView.showUtecLoader(activity);

    }
}
