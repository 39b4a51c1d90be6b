/*
 * Shows the plans family screen's loader whenever it runs, so it can be posted wherever a Runnable
 * is accepted.
 */
package com.ralrenor.utecPartner.activities;

public class PlansFamilyLoaderRunnable implements Runnable {
    public final PlansFamilyDetailActivity activity;

    public PlansFamilyLoaderRunnable(final PlansFamilyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderView.showUtecLoader(activity);
    }
}
