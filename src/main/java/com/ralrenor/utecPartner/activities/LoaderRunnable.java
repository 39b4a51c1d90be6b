/*
 * Runnable that, when run, shows the loader on the given MaterialLandingPageActivity; it keeps no
 * state besides that activity.
 */
package com.ralrenor.utecPartner.activities;

public final class LoaderRunnable implements Runnable {
    public final MaterialLandingPageActivity activity;

    public LoaderRunnable(MaterialLandingPageActivity materialLandingPageActivity) {
        this.activity = materialLandingPageActivity;
    }

    @Override
    public final void run() {
        activity.loaderView.showUtecLoader(activity);
    }
}
