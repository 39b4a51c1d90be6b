/*
 * Sets up the app process before any screen opens: it applies the saved locale to the base
 * context, then onCreate prepares stored keys, crash reporting, attribution tracking, device
 * analytics, CleverTap, Facebook event logging and a connectivity receiver. The Adjust
 * configuration must be complete before Adjust.onCreate, and AdjustLifecycleCallbacks then reports
 * each activity resume and pause to Adjust. CleverTap work is tied to Adjust through the
 * asynchronous ID callback, which copies the CleverTap ID into Adjust session parameters. The
 * static cleverTapApi is null until onCreate assigns it.
 */
package com.ralrenor.utecPartner.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnDeviceIdsRead;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.android.installreferrer.api.InstallReferrerClient;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;
import com.facebook.LoggingBehavior;
import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.iprogrammer.analytics_unified.AnalyticsApiClient;
import com.iprogrammer.analytics_unified.AnalyticsPreferences;
import com.iprogrammer.analytics_unified.ApiResponseListener;
import com.iprogrammer.analytics_unified.DeviceInfoProvider;
import com.iprogrammer.analytics_unified.InstallReferrerHandler;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utecPartner.receivers.NetworkChangeReceiver;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

public class BaseApplication extends Application {
    public static final String TAG = BaseApplication.class.getSimpleName();
    /**
     * Shared CleverTap instance for the whole process; it stays null until onCreate assigns it.
     */
    public static CleverTapAPI cleverTapApi;
    /**
     * Created at most once per application instance and registered for connectivity broadcasts in
     * onCreate.
     */
    public NetworkChangeReceiver networkChangeReceiver;

    // AppCompat setup performed once when the class loads
    static {
        // Lets AppCompat inflate vector drawables from resources, which also covers platform
        // versions without native vector support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The context is wrapped before super runs, so every resource lookup in the app resolves
        // with the saved locale from the first moment.
        super.attachBaseContext(LanguageHelper.applySavedLocale(base));
    }

    @Override
    public void onCreate() {
        synchronized (com.clevertap.android.sdk.ActivityLifecycleCallback.class) {
            // Registered before super.onCreate, so CleverTap sees every activity lifecycle event
            // from the very first activity.
            com.clevertap.android.sdk.ActivityLifecycleCallback.register(this, null);
        }
        super.onCreate();
        if (SharedPreferencesHelper.getOrCreateInstance(this) != null) {
            SharedPreferences pref = SharedPreferencesHelper.getOrCreateInstance(this).preferences;
            // With no stored "encodedKeys" entry the lookup returns null and the keys are saved;
            // after that the branch is skipped on later launches.
            String encodedKeys = pref.getString("encodedKeys", null);
            if (encodedKeys == null) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveEncodedKeys();
            }
        }

        try {
            // Any exception here is swallowed, so a Crashlytics failure never stops the rest of
            // startup.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } catch (Exception e) {
        }

        /*ADJUST SDK Code Start*/
        String appToken;
        String environment;

        environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        appToken = "YOUR_ADJUST_APP_TOKEN";


        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        // Tells Adjust which set of endpoints to route its traffic through.
        config.setUrlStrategy("url_strategy_india");

        config.setLogLevel(LogLevel.VERBOSE);

        // These attribution, event and session callbacks are left empty, so each outcome is
        // ignored by the app.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
            }
        });
        // Set event success tracking delegate.
        config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
            }
        });
        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
            }
        });
        config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
            }
        });
        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
            }
        });
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri deeplink) {
                // Returning true lets Adjust go on and open the deferred deep link it received.
                return true;
            }
        });
        // Allows Adjust to keep sending tracking data while the app is in the background.
        config.setSendInBackground(true);
        // Holds back the first Adjust session by 3 seconds, which leaves time for session
        // parameters such as the CleverTap ID to be added first.
        config.setDelayStart(3);
        // All listeners and options are set above this call, so Adjust starts with the full
        // configuration.
        Adjust.onCreate(config);

        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        /*ADJUST SDK Code end*/

        HashMap<String, String> eventData = DeviceInfoProvider.getDeviceInfo(this, null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Gives width then height joined by "X", for example 1080 and 2340 give "1080X2340".
        String resolution = displayMetrics.widthPixels + "X" + displayMetrics.heightPixels;
        eventData.put("resolution", resolution);
        InstallReferrerClient mReferrerClient = InstallReferrerClient.newBuilder(this).build();
        InstallReferrerHandler installReferrerStateListener = new InstallReferrerHandler(mReferrerClient, this);
        // The install referrer lookup runs asynchronously, and the handler receives the connection
        // result.
        mReferrerClient.startConnection(installReferrerStateListener);
        String deviceId = AnalyticsPreferences.getString(this, "deviceId", "");
        String profileId = AnalyticsPreferences.getString(this, "profile_id", "");

        // Both values default to an empty string when missing, so the device info request is sent
        // until both a device ID and a profile ID have been stored.
        if (deviceId.isEmpty() || profileId.isEmpty()) {
            AnalyticsApiClient.sendRequest(this, JSONObjectInstrumentation.toString(new JSONObject(eventData)), 4, null, null, null, null, null, new ApiResponseListener());
        }

        cleverTapApi = CleverTapAPI.getDefaultInstance(getApplicationContext());

        try {
            // The callback runs once the ID is available and puts it into both Adjust partner and
            // callback parameters, so later Adjust sessions carry it.
            cleverTapApi.getCleverTapID(new OnInitCleverTapIDListener() {
                @Override
                public void onInitCleverTapID(final String cleverTapID) {
                    Adjust.addSessionPartnerParameter("clevertapId", cleverTapID);
                    Adjust.addSessionCallbackParameter("clevertapId", cleverTapID);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Adjust.getGoogleAdId(this, new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
            }
        });


        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO);
        {
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }

        try {

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The null check keeps one receiver instance even if this code runs again.
            if (networkChangeReceiver == null) {
                networkChangeReceiver = new NetworkChangeReceiver();
            }
            // Any failure while registering is caught, so startup goes on without connectivity
            // updates.
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.getMessage();
        }

        Util.getUserAgent(this, "PartnerApp");

    }

    /**
     * Calls Adjust.onResume and Adjust.onPause as each activity resumes and pauses, so Adjust can
     * measure sessions; the other callbacks do nothing.
     */
    public static class AdjustLifecycleCallbacks implements ActivityLifecycleCallbacks {
        public AdjustLifecycleCallbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override
        public void onActivityResumed(Activity activity) { Adjust.onResume(); }
        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }
        @Override
        public void onActivityStopped(Activity activity) { }
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override
        public void onActivityDestroyed(Activity activity) { }
        @Override
        public void onActivityStarted(Activity activity) { }

    }
}
