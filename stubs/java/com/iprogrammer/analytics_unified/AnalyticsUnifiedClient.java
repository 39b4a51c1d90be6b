// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): requests
// answer through the caller's error callback.
package com.iprogrammer.analytics_unified;

import android.content.Context;

import com.iprogrammer.analytics_unified.models.AnalyticsError;

public class AnalyticsUnifiedClient {
    private static final AnalyticsUnifiedClient INSTANCE = new AnalyticsUnifiedClient();

    public static AnalyticsUnifiedClient getInstance(Context context) {
        return INSTANCE;
    }

    public void fetchResult(Context context, AnalyticsCallback callback) {
        callback.onError(new AnalyticsError(AnalyticsUnified.UNAVAILABLE));
    }
}
