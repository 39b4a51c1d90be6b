// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): the points and
// the referral details of the referral profile that AnalyticsUnified keeps.
package com.iprogrammer.analytics_unified;

import android.content.Context;

public class AnalyticsClient {
    private static final AnalyticsClient INSTANCE = new AnalyticsClient();

    public static AnalyticsClient getInstance(Context context) {
        return INSTANCE;
    }

    public void fetchReferrals(Context context, ResponseListener<org.json.JSONObject> listener) {
        AnalyticsUnified.getInstance(context).fetchRewardPoints(context, listener);
    }

    public void fetchAnalytics(Context context, AnalyticsCallback callback) {
        AnalyticsManager.getInstance(context).getShareLinks(context, callback);
    }
}
