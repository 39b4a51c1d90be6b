package com.ralrenor.utecPartner.activities;

/**
 * Runnable that calls showRoomTutorial on the activity, on whichever thread runs it.
 */
public final class VaastuCompassRefreshTask implements Runnable {

    public final VaastuCompassActivity activity;

    public VaastuCompassRefreshTask(VaastuCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showRoomTutorial();
    }
}
