/*
 * Shows the loader on the plans budget detail screen when run, so that call can be posted as a
 * Runnable.
 */
package com.ralrenor.utecPartner.activities;

public class ShowLoaderRunnable implements Runnable {
    public final PlansBudgetDetailActivity activity;

    public ShowLoaderRunnable(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.loader.showUtecLoader(activity);
    }
}
