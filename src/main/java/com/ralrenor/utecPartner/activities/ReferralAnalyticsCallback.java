/*
 * Analytics callback for the referral and rewards screen. A successful result is cast to
 * AnalyticsResult and handed to an AnalyticsResultRunnable that runs on the UI thread; errors are
 * ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;

public class ReferralAnalyticsCallback implements AnalyticsCallback {
    public final ReferralandRewardsActivity activity;

    public ReferralAnalyticsCallback(ReferralandRewardsActivity referralandRewardsActivity) {
        this.activity = referralandRewardsActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(Object response) {
        // The cast throws ClassCastException if the response is not an AnalyticsResult.
        activity.runOnUiThread(new AnalyticsResultRunnable(this, (AnalyticsResult) response));
    }

    @Override
    public void onError(AnalyticsError error) {
    }
}
