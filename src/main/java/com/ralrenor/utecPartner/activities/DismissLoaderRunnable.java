package com.ralrenor.utecPartner.activities;

/**
 * Hides the expert screen's loader; posted to the UI thread by ActiveExpertActivity.dismissProgress.
 */
public final class DismissLoaderRunnable implements Runnable {
    public final ActiveExpertActivity activity;

    public DismissLoaderRunnable(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.utecLoaderView.dismissUtecLoader(this.activity);
    }
}
