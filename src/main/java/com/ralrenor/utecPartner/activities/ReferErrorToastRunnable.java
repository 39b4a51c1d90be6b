package com.ralrenor.utecPartner.activities;

import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * Shows the share link error's text on the refer screen. It is a Runnable so it can be posted to
 * the UI thread.
 */
public final class ReferErrorToastRunnable implements Runnable {
    public final ReferActivity activity;
    public final AnalyticsError error;

    public ReferErrorToastRunnable(ReferActivity activity, AnalyticsError error) {
        this.activity = activity;
        this.error=error;
    }

    @Override
    public final void run() {
        AndroidDesignHelper.showMessage(activity, error.details, 3);
    }
}
