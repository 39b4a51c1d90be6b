/*
 * A Runnable that hides the loading view, shows the status view and schedules navigation on the
 * main thread two seconds later.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class VerifyAccountRunnable implements Runnable {
    public final UtecCornerVerifyAccountyActivity activity;

    public VerifyAccountRunnable(UtecCornerVerifyAccountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This is posted before the view changes but runs only after 2000 ms, so the status view
        // is already visible when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(new UtecCornerVerifyNavigationRunnable(activity), 2000L);

        // These view changes happen on the thread that runs this Runnable, which must be the main
        // thread.
        activity.loadingView.setVisibility(View.GONE);

        activity.statusView.setVisibility(View.VISIBLE);
    }
}
