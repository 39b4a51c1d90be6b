/*
 * Runnable that, when run, shows the loader view from the refer screen's binding on that activity.
 */
package com.ralrenor.utecPartner.activities;

public final class RefernewLoaderRunnable implements Runnable {
    public final RefernewActivity refernewActivity;

    public RefernewLoaderRunnable(RefernewActivity refernewActivity) {
        this.refernewActivity = refernewActivity;
    }

    @Override
    public final void run() {
        refernewActivity.binding.utecLoaderView.showUtecLoader(refernewActivity);
    }
}
