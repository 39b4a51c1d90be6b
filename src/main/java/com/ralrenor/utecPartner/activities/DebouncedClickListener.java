package com.ralrenor.utecPartner.activities;

import android.os.SystemClock;
import android.view.View;

/**
 * OnClickListener that records the click time when at least one second
 * has passed since the last recorded click.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final ListOfPackageService activity;

    public DebouncedClickListener(ListOfPackageService activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {


            long currentTime = SystemClock.elapsedRealtime();
            // Example: last 4200 ms, now 5000 ms gives a gap of 800, so nothing changes. At 5200
            // ms the gap is 1000, and the time is stored.
            if (currentTime - activity.lastRequestTime >= 1000) {
                activity.lastRequestTime = SystemClock.elapsedRealtime();
            }
    }
}
