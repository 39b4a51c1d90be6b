/*
 * Receives analytics callbacks for the referral know-more screen and hands each successful result
 * to a runnable on the UI thread; errors are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;

public class AnalyticsResultUpdater implements AnalyticsCallback {
    public final ReferralKnowMoreActivity activity;

    public AnalyticsResultUpdater(ReferralKnowMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(Object successResponse) {
        // The success payload is cast to AnalyticsResult, so a payload of any other type throws
        // ClassCastException here.
        AnalyticsResult analyticsResult = (AnalyticsResult) successResponse;
        // runOnUiThread runs the update on the main thread, which Android requires for touching
        // views, whatever thread delivered this callback.
        activity.runOnUiThread(new AnalyticsResultUpdateRunnable(this, analyticsResult));
    }

    @Override
    public void onError(AnalyticsError error) {
    }
}
