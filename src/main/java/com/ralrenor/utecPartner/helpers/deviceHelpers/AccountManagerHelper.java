/*
 * Keeps the signed-in session in the Android account system and in shared preferences.
 * storeTokensFromHeaders reads the refresh and access tokens from a login response's headers and
 * saves them to preferences. It then decodes the access token's JWT payload and uses it to create
 * a device account holding the token, its expiry, role and user id, and to register periodic sync.
 * getAuthToken later reads that token back and can reject it once the stored expiry has passed.
 * logout resets tutorial and referral flags and updates the analytics profile; with a validated
 * network, it also removes the account, clears preferences and returns to the login screen.
 */
package com.ralrenor.utecPartner.helpers.deviceHelpers;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.LoginActivity;
import com.ralrenor.utecPartner.exceptions.AuthTokenExpiryException;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.JsonWebToken;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.values.Keys;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method addresses the same account: the fixed name "Sample Account" plus the account type
 * from resources. The token is stored under the token type from resources.
 */
@Instrumented
public class AccountManagerHelper {
    /**
     * Shared instance, set by the first factory call that receives a Context and returned
     * unchanged afterwards.
     */
    public static AccountManagerHelper instance;

    public final AccountManager accountManager;
    public final Context context;
    public final String syncAccountType;
    public final String authTokenType;
    public final SharedPreferencesHelper preferencesHelper;

    public static AccountManagerHelper getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new AccountManagerHelper(context);
        }
        return instance;
    }

    /**
     * Alias of getOrCreateInstance; the Context matters only when no instance exists yet.
     */
    public static AccountManagerHelper getInstance(Context context) {
        return getOrCreateInstance(context);
    }

    /**
     * Throws IllegalStateException until one of the Context-taking factories has created the
     * instance.
     */
    public static synchronized AccountManagerHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(AccountManagerHelper.class.getSimpleName() +
                    " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Resolves the account and token types from resources once, so every later lookup in this
     * instance uses the same pair.
     */
    public AccountManagerHelper(Context context) {
        this.context = context;
        this.syncAccountType = context.getResources().getString(R.string.sync_account_type);
        this.authTokenType = context.getResources().getString(R.string.auth_token_type);
        this.accountManager = AccountManager.get(context);
        this.preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    /**
     * Does nothing when the object has no "headers" member. A JSONException while reading the
     * headers is swallowed, and anything already stored before that point is kept.
     */
    public void storeTokensFromHeaders(JSONObject jsonObject) {
        if (jsonObject instanceof JSONObject) {
            JSONObjectInstrumentation.toString(jsonObject);
        } else {
            jsonObject.toString();
        }
        if (TextUtils.isEmpty("Sample Account")) return;

        if (jsonObject.has("headers")) {
            try {
                Bundle userData = new Bundle();

                JSONObject headers = (JSONObject) jsonObject.get("headers");

                // Refresh-token header names in priority order: "hedisRefreshToken" first, then
                // "refreshToken", then lowercase "refreshtoken". For example, if only the last two
                // are present, the value under "refreshToken" is used.
                boolean[] headerCheck = {
                        headers.has("hedisRefreshToken"),
                        headers.has("refreshToken"),
                        headers.has("refreshtoken"),
                };

                String refreshToken = null;

                if (headerCheck[0] || headerCheck[1] || headerCheck[2]) {
                    refreshToken = (String) (headerCheck[0] ?
                            headers.get("hedisRefreshToken") :
                            headerCheck[1] ?
                                    headers.get("refreshToken") :
                                    headers.get("refreshtoken"));
                }

                // An absent or empty refresh token leaves the previously stored one in place.
                if (!TextUtils.isEmpty(refreshToken)) {
                    preferencesHelper.setRefreshToken(refreshToken);
                }

                // Access-token header names in priority order: "hedisAccessToken", then
                // "access_token", then "Authorization". The chosen value is cast to String and
                // used exactly as read.
                boolean[] headersCheck = {
                        headers.has("hedisAccessToken"),
                        headers.has("access_token"),
                        headers.has("Authorization")};
                String accessToken = null;

                if (headersCheck[0] || headersCheck[1] || headersCheck[2]) {
                    accessToken = (String) (headersCheck[0] ?
                            headers.get("hedisAccessToken") :
                            headersCheck[1] ? headers.get("access_token") : headers.get("Authorization"));
                }

                if (!TextUtils.isEmpty(accessToken)) {
                    preferencesHelper.setAccessToken(accessToken);
                }

                // The token is saved to preferences even if it cannot be decoded. The account is
                // written only when the payload decodes and Jackson maps it to a JsonWebToken. A
                // token that does not split into three dot-separated parts, or whose payload fails
                // to map, leaves the account untouched.
                if (!TextUtils.isEmpty(accessToken)) {
                    ObjectMapper jacksonMapper = new ObjectMapper();
                    JsonWebToken jsonWebToken = null;
                    String decodeJwt = CryptoHelper.decodeJwtPayload(accessToken);
                    if (!TextUtils.isEmpty(decodeJwt)) {
                        try {
                            // A mapping failure is swallowed, which leaves jsonWebToken null and
                            // skips the account block below.
                            jsonWebToken = jacksonMapper.readValue(decodeJwt, JsonWebToken.class);
                        } catch (IOException e) {
                        }
                    }
                    if (jsonWebToken != null) {
                        if (jsonWebToken.getUserId() != null) {
                            // The user id is written to preferences only when the token carries
                            // one.
                            SharedPreferences.Editor userIdEditor = preferencesHelper.preferences.edit();
                            userIdEditor.putString("userId", jsonWebToken.getUserId().toString());
                            userIdEditor.commit();
                            userIdEditor.apply();
                        }
                        // Same name and type that getAuthToken and logout build to find this
                        // account.
                        Account account = new Account("Sample Account", syncAccountType);

                        // If the account already exists, addAccountExplicitly returns false and
                        // leaves it unchanged. The token and user data set next still overwrite
                        // the stored values, so a repeat login refreshes them.
                        accountManager.addAccountExplicitly(account, "Sample Account", userData);
                        accountManager.setAuthToken(account, authTokenType, accessToken);
                        // The JWT exp claim is in seconds and Date wants milliseconds, so exp 1000
                        // becomes 1000000 ms. getAuthToken parses this text with the pattern
                        // "yyyy-MM-dd HH:mm:ss.SSS", so formatTimestamp's output must match that
                        // pattern or every expiry check reports the token as expired.
                        accountManager.setUserData(account, "exp", TimeUtils.formatTimestamp(new Date(jsonWebToken.getExp() * 1000L)));
                        accountManager.setUserData(account, "role", jsonWebToken.getRole());
                        // String.valueOf turns a missing user id into the text "null" in the
                        // account data, unlike the preference write above, which is skipped.
                        accountManager.setUserData(account, "userId", String.valueOf(jsonWebToken.getUserId()));

                        ContentResolver.setIsSyncable(account, "com.android.contacts", 1);
                        ContentResolver.setSyncAutomatically(account, "com.android.contacts", true);
                        ContentResolver.setMasterSyncAutomatically(true);
                        // The lines above make the account syncable for contacts and turn on
                        // automatic and master sync. This call asks for a sync of the app's own
                        // content authority every 86400 seconds, that is, once a day.
                        ContentResolver.addPeriodicSync(account, context.getString(R.string.content_authority), Bundle.EMPTY, 86400L);
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * With checkExpiry false, this returns the cached token for the account, possibly null,
     * without reading the expiry. With true, it throws AuthTokenExpiryException when the stored
     * expiry is missing, unparseable or earlier than now. A SecurityException ends the method and
     * returns the token read so far, which is null if the peek itself failed.
     */
    public String getAuthToken(boolean checkExpiry) throws AuthTokenExpiryException {
        String authToken = null;
        try {
            Account account = new Account("Sample Account", syncAccountType);
            AccountManager accountManager = AccountManager.get(context);
            authToken = accountManager.peekAuthToken(account, authTokenType);
            if (!checkExpiry) return authToken;

            String exp = accountManager.getUserData(account, "exp");

            Date currentDate = new Date();
            Date expiryDate = null;
            if (exp != null) {
                // The pattern and Locale.ENGLISH have to agree with how "exp" was written in
                // storeTokensFromHeaders.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
                try {
                    expiryDate = dateFormat.parse(exp);
                } catch (ParseException ignored) {
                }
            }
            // A null expiry covers both a missing value and a parse failure, so a token without a
            // readable expiry counts as expired.
            if (expiryDate == null || currentDate.after(expiryDate)) {
                throw new AuthTokenExpiryException("token expired");
            }
        } catch (SecurityException e) {
        }
        return authToken;
    }


    /**
     * Static, so any Context can call it; it reaches the preference, network and other helpers
     * through the application context. Failures from the analytics library's logout are printed
     * and ignored, so the rest of the logout still runs.
     */
    public static void logout(Context mContext) {
        try {
            com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(mContext.getApplicationContext()).logout(mContext.getApplicationContext());
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(mContext.getApplicationContext());
        // Tutorial flags are reset to "no" and referral values to "no" or empty, each through its
        // own editor. These writes happen even when the network check below fails.
        SharedPreferences.Editor vaastuScoreEditor = preferencesHelper.preferences.edit();
        vaastuScoreEditor.putString("vaastuscorechecktutorial", "no");
        vaastuScoreEditor.commit();
        vaastuScoreEditor.apply();
        SharedPreferences.Editor vaastuRoomSelectionEditor = preferencesHelper.preferences.edit();
        vaastuRoomSelectionEditor.putString("vaasturoomselectiontutorial", "no");
        vaastuRoomSelectionEditor.commit();
        vaastuRoomSelectionEditor.apply();
        SharedPreferences.Editor vaastuSingleRoomEditor = preferencesHelper.preferences.edit();
        vaastuSingleRoomEditor.putString("vaastuSingleRoomSelection", "no");
        vaastuSingleRoomEditor.commit();
        vaastuSingleRoomEditor.apply();
        SharedPreferences.Editor vaastuCompassEditor = preferencesHelper.preferences.edit();
        vaastuCompassEditor.putString("vaastuCompassTutorial", "no");
        vaastuCompassEditor.commit();
        vaastuCompassEditor.apply();
        SharedPreferences.Editor vaastuCompassRoomEditor = preferencesHelper.preferences.edit();
        vaastuCompassRoomEditor.putString("vaastuCompassRoomTutorial", "no");
        vaastuCompassRoomEditor.commit();
        vaastuCompassRoomEditor.apply();
        SharedPreferences.Editor referralProfileEditor = preferencesHelper.preferences.edit();
        referralProfileEditor.putString("isReferralProfileCreated", "no");
        referralProfileEditor.commit();
        referralProfileEditor.apply();
        SharedPreferences.Editor referrerApiEditor = preferencesHelper.preferences.edit();
        referrerApiEditor.putString("IsReferrerMaterialProviderApiCalled", "no");
        referrerApiEditor.commit();
        referrerApiEditor.apply();
        SharedPreferences.Editor referrerNumberEditor = preferencesHelper.preferences.edit();
        referrerNumberEditor.putString("referrerMaterialProviderNumber", "");
        referrerNumberEditor.commit();
        referrerNumberEditor.apply();
        SharedPreferences.Editor referrerRoleEditor = preferencesHelper.preferences.edit();
        referrerRoleEditor.putString("referrerExpertRole", "");
        referrerRoleEditor.commit();
        referrerRoleEditor.apply();
        SharedPreferences.Editor repeatReferrerNumberEditor = preferencesHelper.preferences.edit();
        repeatReferrerNumberEditor.putString("referrerMaterialProviderNumber", "");
        repeatReferrerNumberEditor.commit();
        repeatReferrerNumberEditor.apply();
        SharedPreferences.Editor repeatReferrerApiEditor = preferencesHelper.preferences.edit();
        repeatReferrerApiEditor.putString("IsReferrerMaterialProviderApiCalled", "no");
        repeatReferrerApiEditor.commit();
        repeatReferrerApiEditor.apply();

        // Turns off push messages on the analytics profile and tags it with the partner role.
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("MSG-push", false);
        profileMap.put("role", Keys.PARTNER);
        CleverTapUtils.updateProfileData(profileMap);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(mContext.getApplicationContext());
        // Uses the strict check, which needs a validated network or a successful ping. Offline,
        // the account, preferences and login redirect are all left as they are, so the session
        // survives.
        if (networkHelper.isNetworkAvailable(true)) {
            Account account = new Account("Sample Account", mContext.getResources().getString(R.string.sync_account_type));
            AccountManager.get(mContext.getApplicationContext()).removeAccount(account, null, null);
            preferencesHelper.clearPreservingLanguage();
            RegulatoryInfoHelper.getOrCreateInstance(mContext.getApplicationContext()).reset();
            ProjectHelper.getOrCreateInstance(mContext.getApplicationContext()).setProjectDetailsPartner(new ArrayList<>());

            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK lets a non-Activity Context start the login screen. CLEAR_TASK drops the
            // existing back stack, so Back cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
    }
}
