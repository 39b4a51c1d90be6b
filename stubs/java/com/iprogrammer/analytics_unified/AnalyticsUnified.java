// Stand-in for the private analytics/referral SDK com.iprogrammer.analytics_unified (not served): a client
// SDK that keeps the user's referral profile on the device, in its own preferences. createReferralProfile
// makes it from the logged-in user (a referral code from the mobile number, and a share link for home builders
// and one for partners, each ending in that code); submitReferral adds the referrals that the user sends; the
// referral details, the referral lists and the points are worked out from these, with the invites that the user
// sent through the app's referral service (ReferralServiceCommunicator.sendUserReferral), which the backend's
// stand-in lists for the profile's user (its metadata's user_id). No referral completes there, so a referral
// stays pending and no point is earned; event tracking answers through the error callback.
// Answers come on the main thread after the call returns, as a network answer would.
package com.iprogrammer.analytics_unified;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;
import com.iprogrammer.analytics_unified.models.ErrorResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class AnalyticsUnified {
    static final String UNAVAILABLE = "Analytics service not available";
    static final String NO_PROFILE = "Referral profile not found";
    static final String SHARE_LINK_BASE = "https://share.example/";
    static final String REFERRAL_SERVICE = "https://api.example/referralService/referralsOfUser";
    private static AnalyticsUnified instance;
    private final Context context;

    private AnalyticsUnified(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsUnified getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AnalyticsUnified(context);
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AnalyticsPreferences.of(context);
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The stored profile, or null before createReferralProfile. */
    JSONObject profile() {
        try {
            String stored = preferences().getString("profile", null);
            return stored == null ? null : new JSONObject(stored);
        } catch (JSONException e) {
            return null;
        }
    }

    JSONArray referrals() {
        try {
            return new JSONArray(preferences().getString("referrals", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** The referrals kept here, then the invites sent through the app's referral service (asked for off the main thread). */
    JSONArray allReferrals() {
        JSONArray all = referrals();
        JSONObject metadata = profile() == null ? null : profile().optJSONObject("metadata");
        if (metadata == null || !metadata.has("user_id")) {
            return all;
        }
        try (InputStream in = new URL(REFERRAL_SERVICE + "?userId=" + metadata.get("user_id")).openStream()) {
            JSONArray sent = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
            for (int i = 0; i < sent.length(); i++) {
                JSONObject invite = sent.getJSONObject(i);
                all.put(new JSONObject().put("_id", invite.getString("id")).put("referred_name", invite.opt("referred_name"))
                        .put("referred_mobile_number", invite.opt("referred_mobile_number")).put("app_id", invite.opt("app_id"))
                        .put("status", "Pending").put("date", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                                .format(Date.from(Instant.parse(invite.getString("createdAt"))))));
            }
        } catch (IOException | JSONException e) {
            // the referral service can't be reached: the referrals kept here alone
        }
        return all;
    }

    /** The profile's code, links and counts, or null without a profile. */
    AnalyticsResult details() {
        JSONObject profile = profile();
        if (profile == null) {
            return null;
        }
        AnalyticsResult result = new AnalyticsResult();
        result.referralCode = profile.optString("referral_code");
        result.share_link = SHARE_LINK_BASE + "ihb/" + result.referralCode;
        result.share_link_partner = SHARE_LINK_BASE + "partner/" + result.referralCode;
        result.points = points().optJSONObject("points").optInt("total");
        JSONArray referrals = allReferrals();
        result.referCountAll = referrals.length();
        for (int i = 0; i < referrals.length(); i++) {
            if ("Completed".equals(referrals.optJSONObject(i).optString("status"))) {
                result.referCount++;
            }
        }
        return result;
    }

    /** The referral counts by status, with the list of referrals sent. */
    JSONObject referralList() throws JSONException {
        JSONArray referrals = allReferrals();
        JSONObject count = new JSONObject().put("totalReferrals", referrals.length())
                .put("Completed", 0).put("Pending", 0).put("Expired", 0);
        for (int i = 0; i < referrals.length(); i++) {
            String status = referrals.getJSONObject(i).getString("status");
            count.put(status, count.getInt(status) + 1);
        }
        return new JSONObject().put("referral_count", count).put("list", referrals);
    }

    /** The points by kind, with the incentives that earned them: none, as no referral server awards any here. */
    JSONObject points() {
        try {
            return new JSONObject().put("list", new JSONArray())
                    .put("points", new JSONObject().put("referral", 0).put("reward", 0).put("total", 0));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getReferralCode() {
        return PreferenceUtils.getString(preferences(), "referrer", "");
    }

    public void createReferralProfile(Context context, ReferralUser user, CustomProcessListener<AnalyticsResult> listener) {
        String mobile = user.mobileNumber == null ? "" : user.mobileNumber.trim();
        if (!mobile.matches("[0-9]{10,15}")) {
            answer(() -> listener.onError(new AnalyticsError("Invalid mobile number")));
            return;
        }
        JSONObject profile = profile();
        try {
            if (profile == null || !mobile.equals(profile.optString("mobile_number"))) {
                profile = new JSONObject().put("mobile_number", mobile)
                        .put("referral_code", Long.toString(Long.parseLong(mobile), 36).toUpperCase(Locale.ROOT));
                preferences().edit().remove("referrals").apply();
            }
            profile.put("persona", user.persona).put("source", user.source).put("referred_by", user.referralCode)
                    .put("metadata", user.metadata);
        } catch (JSONException e) {
            answer(() -> listener.onError(new AnalyticsError(e.getMessage())));
            return;
        }
        preferences().edit().putString("profile", profile.toString())
                .putString("profile_id", profile.optString("referral_code")).apply();
        new Thread(() -> {
            AnalyticsResult result = details();
            answer(() -> listener.onSuccess(result));
        }).start();
    }

    public void getReferralDetails(Context context, CustomProcessListener<AnalyticsResult> listener) {
        new Thread(() -> {
            AnalyticsResult result = details();
            answer(() -> {
                if (result == null) {
                    listener.onError(new AnalyticsError(NO_PROFILE));
                } else {
                    listener.onSuccess(result);
                }
            });
        }).start();
    }

    public void trackEvent(Context context, Map<String, ?> properties, AnalyticsCallback<JSONObject> callback) {
        callback.onError(new AnalyticsError(UNAVAILABLE));
    }

    /** Adds a referral that the user sends (its "referredName" and "referredMobileNumber"), pending. */
    public void submitReferral(Context context, Map<String, ?> referral, AnalyticsCallback<JSONObject> callback) {
        Object name = referral.get("referredName");
        Object mobile = referral.get("referredMobileNumber");
        if (profile() == null || name == null || mobile == null) {
            String why = profile() == null ? NO_PROFILE : "Referred name and mobile number required";
            answer(() -> callback.onError(new AnalyticsError(why)));
            return;
        }
        JSONArray referrals = referrals();
        JSONObject record;
        try {
            record = new JSONObject().put("_id", String.valueOf(referrals.length() + 1)).put("referred_name", name)
                    .put("referred_mobile_number", mobile).put("app_id", referral.get("app_id"))
                    .put("services", referral.get("services")).put("status", "Pending")
                    .put("date", new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()));
        } catch (JSONException e) {
            answer(() -> callback.onError(new AnalyticsError(e.getMessage())));
            return;
        }
        preferences().edit().putString("referrals", referrals.put(record).toString()).apply();
        answer(() -> callback.onSuccess(record));
    }

    public void fetchRewardPoints(Context context, ResponseListener<JSONObject> listener) {
        boolean found = profile() != null;
        JSONObject points = points();
        answer(() -> {
            if (found) {
                listener.onSuccess(points, "Points fetched");
            } else {
                listener.onFailure(new ErrorResponse(NO_PROFILE));
            }
        });
    }

    public void getReferrals(Context context, ApiCallback<JSONObject> callback) {
        getReferrals(context, new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                callback.onSuccess(response, message);
            }

            @Override
            public void onError(ErrorResponse error) {
                callback.onError(error);
            }
        });
    }

    public void fetchRewardPoints(Context context, ApiResponseCallback<JSONObject> callback) {
        fetchRewardPoints(context, new ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                callback.onSuccess(response, message);
            }

            @Override
            public void onFailure(ErrorResponse error) {
                callback.onError(error);
            }
        });
    }

    public void getReferrals(Context context, ResponseCallback<JSONObject> callback) {
        new Thread(() -> {
            JSONObject list;
            try {
                list = profile() == null ? null : referralList();
            } catch (JSONException e) {
                list = null;
            }
            JSONObject answer = list;
            answer(() -> {
                if (answer == null) {
                    callback.onError(new ErrorResponse(NO_PROFILE));
                } else {
                    callback.onSuccess(answer, "Referrals fetched");
                }
            });
        }).start();
    }

    public void logout(Context context) {
        preferences().edit().clear().apply();
    }
}
