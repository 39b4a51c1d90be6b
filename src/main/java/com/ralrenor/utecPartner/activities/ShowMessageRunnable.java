/*
 * Shows a fixed message as a long toast on the given activity when run, so the toast can be
 * scheduled as a Runnable, for example on a handler.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class ShowMessageRunnable implements Runnable {

    public final android.app.Activity activity;
    public final String message;

    public ShowMessageRunnable(android.app.Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        AndroidDesignHelper.showLongToast(activity, message);
    }
}
