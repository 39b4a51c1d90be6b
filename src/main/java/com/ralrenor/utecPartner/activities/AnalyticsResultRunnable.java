/*
 * Carries an analytics result onto the referral screen held by the outer callback. When the result
 * is non-null, it stores the result on the activity, writes the points into totalPoints through
 * AppHelpers and fills in the referral count. A null result leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;

/**
 * Updates screen state after analytics data has been loaded.
 *
 */
public class AnalyticsResultRunnable implements Runnable {

    public final AnalyticsResult analyticsResult;

    public final ReferralAnalyticsCallback outer;

    public AnalyticsResultRunnable(ReferralAnalyticsCallback referralAnalyticsCallback, AnalyticsResult analyticsResult) {
        this.outer = referralAnalyticsCallback;
        this.analyticsResult = analyticsResult;
    }

    @Override
    public void run() {
        if (analyticsResult != null) {
            outer.activity.analyticsResult = analyticsResult;
            analyticsResult.toString();
            TextView pointsText = outer.activity.totalPoints;
            AppHelpers.setBuilderAndTextFromValues(new StringBuilder(), analyticsResult.points, "", pointsText);
            // Shown as successful over all referrals; for example, referCount 3 and referCountAll
            // 10 give "3/10".
            outer.activity.totalSuccessfulReferrals.setText(analyticsResult.referCount + "/" + analyticsResult.referCountAll);
        }
    }
}
