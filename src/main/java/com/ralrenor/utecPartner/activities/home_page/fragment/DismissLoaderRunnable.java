/*
 * When run, hides the dashboard fragment's loader view using the activity captured at
 * construction; the fragment's binding must still be set at that time.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Activity;

public final class DismissLoaderRunnable implements Runnable {
    public final DashboardFragment fragment;
    public final Activity activity;

    @Override
    public final void run() {
        fragment.binding.utecLoaderView.dismissUtecLoader(activity);
    }

    public DismissLoaderRunnable(DashboardFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
