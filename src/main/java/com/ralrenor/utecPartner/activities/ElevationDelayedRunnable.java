package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Runs a delayed search for the query captured when it was scheduled. An empty or null query does
 * nothing, and the query itself is not passed to performSearch.
 */
public final class ElevationDelayedRunnable implements Runnable {
    public final ThreedElevationActivity activity;
    public final String query;

    public ElevationDelayedRunnable(ThreedElevationActivity threedElevationActivity, String query) {
        this.activity = threedElevationActivity;
        this.query = query;
    }

    @Override
    public final void run() {
        ThreedElevationActivity activity = this.activity;
        String query = this.query;
        Objects.requireNonNull(activity);
        if (!TextUtils.isEmpty(query)) {
            activity.performSearch();
        }
    }
}
