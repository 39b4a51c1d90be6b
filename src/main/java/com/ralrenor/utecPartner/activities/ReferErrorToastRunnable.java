package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Shows the error's text on the activity held by the referral callback. It is a Runnable so it can
 * be posted to the UI thread.
 */
public final class ReferErrorToastRunnable implements Runnable {
    public final ReferActivity.ReferFriendCallback referCallback;
    public final AnalyticsError error;

    public ReferErrorToastRunnable(ReferActivity.ReferFriendCallback referCallback, AnalyticsError error) {
        this.referCallback=referCallback;
        this.error=error;
    }

    @Override
    public final void run() {
        AndroidDesignHelper.showMessage(referCallback.activity, error.details, 3);
    }
}
