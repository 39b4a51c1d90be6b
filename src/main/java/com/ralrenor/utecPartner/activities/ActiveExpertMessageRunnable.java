/*
 * Holds an activity and a message captured at construction and, when run, shows that message as a
 * centered toast on the activity through AndroidDesignHelper.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import java.util.Objects;

public final class ActiveExpertMessageRunnable implements Runnable {
    public final ActiveExpertActivity activity;
    public final String message;

    public ActiveExpertMessageRunnable(ActiveExpertActivity activeExpertActivity, String message) {
        this.activity = activeExpertActivity;
        this.message = message;
    }

    @Override
    public final void run() {
        // requireNonNull throws NullPointerException here when the runnable was built with a null
        // activity, before any toast is attempted.
        Objects.requireNonNull(activity);
        AndroidDesignHelper.showCenteredToast(activity, message);
    }
}
