package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Delayed re-check of the typical-request fields for the text captured when it was scheduled. An
 * empty or null text does nothing, and the text itself is not passed to checkTypicalFields.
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
        Objects.requireNonNull(activity);
        if (!TextUtils.isEmpty(query)) {
            activity.checkTypicalFields();
        }
    }
}
