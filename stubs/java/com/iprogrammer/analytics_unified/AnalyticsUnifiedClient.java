// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): the referral
// details of the referral profile that AnalyticsUnified keeps.
package com.iprogrammer.analytics_unified;

import android.content.Context;

public class AnalyticsUnifiedClient {
    private static final AnalyticsUnifiedClient INSTANCE = new AnalyticsUnifiedClient();

    public static AnalyticsUnifiedClient getInstance(Context context) {
        return INSTANCE;
    }

    public void fetchResult(Context context, AnalyticsCallback callback) {
        AnalyticsManager.getInstance(context).getShareLinks(context, callback);
    }
}
