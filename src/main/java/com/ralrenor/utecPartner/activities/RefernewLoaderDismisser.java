/*
 * Runnable that dismisses the loader view held in RefernewActivity's binding, passing the activity
 * itself to the dismiss call.
 */
package com.ralrenor.utecPartner.activities;

public final class RefernewLoaderDismisser implements Runnable {
    public final RefernewActivity activity;

    public RefernewLoaderDismisser(final RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
    }
}
