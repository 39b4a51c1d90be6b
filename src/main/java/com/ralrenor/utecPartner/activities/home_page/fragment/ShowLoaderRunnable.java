/*
 * When run, shows the dashboard fragment's loader view for the activity captured at construction;
 * the matching runnable dismisses the same loader.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Activity;

public final class ShowLoaderRunnable implements Runnable {
    public final DashboardFragment fragment;
    public final Activity activity;

    @Override
    public final void run() {
        fragment.binding.utecLoaderView.showUtecLoader(activity);
    }

    public ShowLoaderRunnable(DashboardFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
