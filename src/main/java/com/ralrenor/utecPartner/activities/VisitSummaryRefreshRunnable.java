/*
 * A Runnable that asks the activity's summaryRefresher to refresh when it runs; the activity's
 * summaryRefresher must be set by then.
 */
package com.ralrenor.utecPartner.activities;

public class VisitSummaryRefreshRunnable implements Runnable {
    public final VRVisitSummaryActivityNew activity;

    public VisitSummaryRefreshRunnable(final VRVisitSummaryActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.summaryRefresher.refresh();
    }
}
