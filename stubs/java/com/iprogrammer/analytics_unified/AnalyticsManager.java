// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): keeps the
// SDK's preferences; requests answer through the caller's error callback.
package com.iprogrammer.analytics_unified;

import android.content.Context;
import android.content.SharedPreferences;

import com.iprogrammer.analytics_unified.models.AnalyticsError;

import java.util.Map;

public class AnalyticsManager {
    private static AnalyticsManager instance;
    public final SharedPreferences preferences;

    private AnalyticsManager(Context context) {
        preferences = AnalyticsPreferences.of(context);
    }

    public static synchronized AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsManager(context);
        }
        return instance;
    }

    public void submitReferral(Context context, Map<String, ?> params, AnalyticsCallback callback) {
        callback.onError(new AnalyticsError(AnalyticsUnified.UNAVAILABLE));
    }

    public void getShareLinks(Context context, AnalyticsCallback callback) {
        callback.onError(new AnalyticsError(AnalyticsUnified.UNAVAILABLE));
    }
}
