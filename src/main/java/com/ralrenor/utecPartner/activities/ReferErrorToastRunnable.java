package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.models.a;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Shows the error's text on the activity held by the referral callback. It is a Runnable so it can
 * be posted to the UI thread.
 */
public final class ReferErrorToastRunnable implements Runnable {
    public final ReferActivity.ReferFriendCallback referCallback;
    public final a error;

    public ReferErrorToastRunnable(ReferActivity.ReferFriendCallback referCallback, a error) {
        this.referCallback=referCallback;
        this.error=error;
    }

    @Override
    public final void run() {
        AndroidDesignHelper.showMessage(referCallback.activity, error.a, 3);
    }
}
