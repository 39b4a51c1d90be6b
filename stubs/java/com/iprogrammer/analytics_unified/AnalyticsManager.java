// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): keeps the
// SDK's preferences; referrals and share links come from the referral profile that AnalyticsUnified keeps.
package com.iprogrammer.analytics_unified;

import android.content.Context;
import android.content.SharedPreferences;

import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;

import java.util.Map;

public class AnalyticsManager {
    private static AnalyticsManager instance;
    private final Context application;
    public final SharedPreferences preferences;

    private AnalyticsManager(Context context) {
        application = context.getApplicationContext();
        preferences = AnalyticsPreferences.of(context);
    }

    public static synchronized AnalyticsManager getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new AnalyticsManager(context);
        }
        return instance;
    }

    public void submitReferral(Context context, Map<String, ?> params, AnalyticsCallback callback) {
        AnalyticsUnified.getInstance(context).submitReferral(context, params, callback);
    }

    public void getShareLinks(Context context, AnalyticsCallback callback) {
        AnalyticsUnified.getInstance(context).getReferralDetails(context, new CustomProcessListener<AnalyticsResult>() {
            @Override
            public void onSuccess(AnalyticsResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(AnalyticsError error) {
                callback.onError(error);
            }
        });
    }
}
