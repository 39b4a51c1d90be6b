/*
 * When run, dismisses the loader view held in the ScanBuyerQrOrMobile activity's binding, passing
 * the activity to the dismiss call.
 */
package com.ralrenor.utecPartner.activities;

public final class LoaderDismissRunnable implements Runnable {
    public final ScanBuyerQrOrMobile activity;

    @Override
    public final void run() {
        activity.binding.utecLoader.dismissUtecLoader(activity);
    }

    public LoaderDismissRunnable(ScanBuyerQrOrMobile activity) {
        this.activity = activity;
    }
}
