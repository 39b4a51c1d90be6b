/*
 * A Runnable that hides the loader held in ReferralsNewActivity's binding, so the dismissal can be
 * posted as a task.
 */
package com.ralrenor.utecPartner.activities;

public final class ReferralsLoaderDismissTask implements Runnable {
    public final ReferralsNewActivity activity;

    public ReferralsLoaderDismissTask(ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.utecLoader.dismissUtecLoader(activity);
    }
}
