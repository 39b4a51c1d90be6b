/*
 * A Runnable that, when run, writes the captured AnalyticsResult into the activity that the held
 * updater refers to.
 */
package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.models.AnalyticsResult;

public final class AnalyticsResultUpdateRunnable implements Runnable {
    public final AnalyticsResultUpdater updater;
    public final AnalyticsResult result;
    public AnalyticsResultUpdateRunnable(AnalyticsResultUpdater updater, AnalyticsResult result) {
        this.updater = updater;
        this.result = result;
    }
    @Override
    public final void run() {
        // The write happens on whichever thread runs this Runnable, and it replaces any result the
        // activity held before.
        updater.activity.analyticsResult = result;
    }
}
