// Stand-in for the private analytics SDK com.iprogrammer.analytics_unified (not served): a plain
// stand-in that lets the app run. No analytics or referral server stands behind it, so each request
// answers through the caller's error callback.
package com.iprogrammer.analytics_unified;

import android.content.Context;

import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;

import org.json.JSONObject;

import java.util.Map;

public class AnalyticsUnified {
    static final String UNAVAILABLE = "Analytics service not available";
    private static AnalyticsUnified instance;
    private final Context context;

    private AnalyticsUnified(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsUnified getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsUnified(context);
        }
        return instance;
    }

    public String getReferralCode() {
        return PreferenceUtils.getString(AnalyticsManager.getInstance(context).preferences, "referrer", "");
    }

    public void createReferralProfile(Context context, ReferralUser user, CustomProcessListener<AnalyticsResult> listener) {
        listener.onError(new AnalyticsError(UNAVAILABLE));
    }

    public void getReferralDetails(Context context, CustomProcessListener<AnalyticsResult> listener) {
        listener.onError(new AnalyticsError(UNAVAILABLE));
    }

    public void trackEvent(Context context, Map<String, ?> properties, AnalyticsCallback<JSONObject> callback) {
        callback.onError(new AnalyticsError(UNAVAILABLE));
    }

    public void submitReferral(Context context, Map<String, ?> referral, AnalyticsCallback<JSONObject> callback) {
        callback.onError(new AnalyticsError(UNAVAILABLE));
    }

    public void fetchRewardPoints(Context context, ResponseListener<JSONObject> listener) {
        listener.onFailure(new com.iprogrammer.analytics_unified.models.ErrorResponse(UNAVAILABLE));
    }

    public void getReferrals(Context context, ApiCallback<JSONObject> callback) {
        callback.onError(new com.iprogrammer.analytics_unified.models.ErrorResponse(UNAVAILABLE));
    }

    public void fetchRewardPoints(Context context, ApiResponseCallback<JSONObject> callback) {
        callback.onError(new com.iprogrammer.analytics_unified.models.ErrorResponse(UNAVAILABLE));
    }

    public void getReferrals(Context context, ResponseCallback<JSONObject> callback) {
        callback.onError(new com.iprogrammer.analytics_unified.models.ErrorResponse(UNAVAILABLE));
    }

    public void logout(Context context) {
        AnalyticsManager.getInstance(context).preferences.edit().clear().apply();
    }
}
