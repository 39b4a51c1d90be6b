/*
 * Bundles an activity and a message so that a centered toast can be shown later by whatever
 * executes this Runnable.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class BaseActivityMessageTask implements Runnable {
    public final BaseActivity activity;
    public final String message;

    public BaseActivityMessageTask(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        AndroidDesignHelper.showCenteredToast(activity, message);
    }
}
