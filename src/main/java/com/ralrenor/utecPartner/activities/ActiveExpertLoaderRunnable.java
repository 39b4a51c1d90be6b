/*
 * Shows the activity's loader view when run, passing the activity itself to showUtecLoader; it
 * reads no other state.
 */
package com.ralrenor.utecPartner.activities;

public final class ActiveExpertLoaderRunnable implements Runnable {
    public final ActiveExpertActivity activity;
    public ActiveExpertLoaderRunnable(ActiveExpertActivity activeExpertActivity) {
        this.activity = activeExpertActivity;
    }

    @Override
    public final void run() {
        this.activity.utecLoaderView.showUtecLoader(this.activity);
    }
}
