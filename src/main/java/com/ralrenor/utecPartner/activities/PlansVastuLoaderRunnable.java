/*
 * Shows the loader view from the plans vastu detail screen's binding when run, passing the
 * activity to showUtecLoader.
 */
package com.ralrenor.utecPartner.activities;

public class PlansVastuLoaderRunnable implements Runnable {
    public final PlansVastuDetailActivity activity;

    public PlansVastuLoaderRunnable(final PlansVastuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.utecLoaderView.showUtecLoader(activity);
    }
}
