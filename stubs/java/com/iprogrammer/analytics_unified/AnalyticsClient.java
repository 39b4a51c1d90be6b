// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): requests
// answer through the caller's error callback.
package com.iprogrammer.analytics_unified;

import android.content.Context;

import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.ErrorResponse;

public class AnalyticsClient {
    private static final AnalyticsClient INSTANCE = new AnalyticsClient();

    public static AnalyticsClient getInstance(Context context) {
        return INSTANCE;
    }

    public void fetchReferrals(Context context, ResponseListener<org.json.JSONObject> listener) {
        listener.onFailure(new ErrorResponse(AnalyticsUnified.UNAVAILABLE));
    }

    public void fetchAnalytics(Context context, AnalyticsCallback callback) {
        callback.onError(new AnalyticsError(AnalyticsUnified.UNAVAILABLE));
    }
}
