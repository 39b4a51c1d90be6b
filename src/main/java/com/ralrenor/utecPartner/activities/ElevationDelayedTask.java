/*
 * Runnable that calls loadElevation on ExperienceThreedElevationActivity only when the key given
 * at construction is neither null nor empty.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import java.util.Objects;

public final class ElevationDelayedTask implements Runnable {
    public final ExperienceThreedElevationActivity activity;
    public final String key;

    public ElevationDelayedTask(ExperienceThreedElevationActivity experienceThreedElevationActivity, String key) {
        this.activity = experienceThreedElevationActivity;
        this.key = key;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        // The key only gates the call; it is not passed to loadElevation.
        if (!TextUtils.isEmpty(key)) {
            activity.loadElevation();
        }
    }
}
